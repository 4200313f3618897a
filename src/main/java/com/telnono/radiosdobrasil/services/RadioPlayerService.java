/*
 * Plays one radio stream at a time through a single MediaPlayer, driven by start intents: an
 * intent with data replaces and starts the player, while the toggle action pauses or resumes it.
 */
package com.telnono.radiosdobrasil.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

public class RadioPlayerService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever the service
     * isn't running.
     */
    private static RadioPlayerService instance;
    private MediaPlayer player;

    public static RadioPlayerService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (intent.getData() != null) {
            // The previous player is freed before replacement; MediaPlayer.create returns null if
            // preparation fails, hence the check.
            release();
            player = MediaPlayer.create(this, intent.getData());
            if (player != null) {
                player.start();
            }
        } else if ("com.telnono.radiosdobrasil.action.TOGGLE_PLAYPAUSE".equals(intent.getAction())
                && player != null) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        }
        // The system won't recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // The player is released before instance is cleared.
        release();
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
