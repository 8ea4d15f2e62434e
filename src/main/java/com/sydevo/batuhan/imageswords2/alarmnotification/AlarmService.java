/*
 * Bound service whose binder schedules one wall-clock, device-waking alarm that broadcasts to
 * AlarmReceiver.
 */
package com.sydevo.batuhan.imageswords2.alarmnotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.Calendar;

/**
 * Sets the reminder alarm that AlarmReceiver answers.
 */
public class AlarmService extends Service {

    final AlarmBinder binder = new AlarmBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    class AlarmBinder extends Binder {

        void setAlarm(Calendar calendar) {
            // Request code 0 and the same intent give an equal PendingIntent each time, so a new
            // alarm replaces the pending one.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(AlarmService.this, 0,
                    new Intent(AlarmService.this, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device when it is
            // due.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
        }
    }
}
