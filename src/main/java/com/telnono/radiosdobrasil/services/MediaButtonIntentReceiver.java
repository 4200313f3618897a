/*
 * Turns a media button press into a play/pause toggle for the radio player service, but only when
 * that service already has a live instance; it then aborts the broadcast.
 */
package com.telnono.radiosdobrasil.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

public class MediaButtonIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {

        Toast.makeText(context, "Received!", Toast.LENGTH_SHORT).show();
        final String intentAction = intent.getAction();

        if (!Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
            return;
        }

        final KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null) {
            return;
        }

        // Any media button press toggles playback while the player service is running
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            // The instance check keeps a button press from starting the player service when it
            // isn't running.
            if (RadioPlayerService.getInstance() != null) {
                Intent it = new Intent(context, RadioPlayerService.class);
                it.setAction("com.telnono.radiosdobrasil.action.TOGGLE_PLAYPAUSE");
                context.startService(it);
            }
        }
        // Reached for every media button event with a key, including ACTION_UP and repeats, so the
        // whole press is consumed, not just the toggling down event.
        abortBroadcast();
    }
}
