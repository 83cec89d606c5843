/*
 * Turns a scheduled broadcast into a visible notification: it makes sure the high-importance
 * "prayer" channel exists, then posts a notification titled with the intent's "title" extra under
 * the intent's "id" extra.
 */
package com.dranonor.islamiclife;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts the prayer notification that HomeFragment.setNotification scheduled, under the intent's
 * "id" with its "title".
 */
public class NotificationReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "prayer";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0; creating one that already exists leaves it as it
        // is, so doing it on every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Prayer times", NotificationManager.IMPORTANCE_HIGH));
        }
        String title = intent.getStringExtra("title");
        // A missing "id" gives 0, and posting under an id that is already showing replaces that
        // notification.
        manager.notify(intent.getIntExtra("id", 0), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notifications_active)
                .setContentTitle(title)
                .setContentText("It is time for " + title)
                .setAutoCancel(true)
                .build());
    }
}
