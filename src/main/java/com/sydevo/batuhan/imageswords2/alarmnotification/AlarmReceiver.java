/*
 * Receives the alarm broadcast and posts a reminder notification. Tapping the notification opens
 * AnaSayfa and removes it. The channel is created on each receive before the notification is
 * built, because a notification on a channel that does not exist is not shown.
 */
package com.sydevo.batuhan.imageswords2.alarmnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sydevo.batuhan.imageswords2.AnaSayfa;
import com.sydevo.batuhan.imageswords2.R;

/**
 * Posts the reminder notification when the alarm goes off; its tap opens the main screen.
 */
public class AlarmReceiver extends BroadcastReceiver {

    static final String CHANNEL_ID = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists with the same values does nothing, so repeating
        // this on every alarm is harmless.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Hatırlatma",
                NotificationManager.IMPORTANCE_DEFAULT));

        PendingIntent openApp = PendingIntent.getActivity(context, 0, new Intent(context, AnaSayfa.class),
                PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Yeni kelimeler seni bekliyor, hadi oyna!")
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build();
        // The fixed id 1 makes each new reminder replace the previous one instead of stacking.
        manager.notify(1, notification);
    }
}
