package com.sydevo.batuhan.imageswords2.alarmnotification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Calendar;

/**
 * Binds the alarm service while the main screen runs and has it set the reminder alarm;
 * an alarm already set stays after stop().
 */
public class AlarmScheduler implements ServiceConnection {

    final Context context;
    AlarmService.AlarmBinder binder;
    boolean bound;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    public void start() {
        // bindService's result is kept, because unbinding is only valid after a successful bind.
        bound = context.bindService(new Intent(context, AlarmService.class), this, Context.BIND_AUTO_CREATE);
    }

    public void stop() {
        if (bound) {
            context.unbindService(this);
            bound = false;
            // The binder is cleared so that schedule does nothing after stop.
            binder = null;
        }
    }

    // Until the service is connected there is nothing to set the alarm with.
    public void schedule(Calendar calendar) {
        // onServiceConnected arrives asynchronously after start, so a schedule call right after
        // start is dropped.
        if (binder != null) {
            binder.setAlarm(calendar);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast only works while the service runs in this app's process.
        binder = (AlarmService.AlarmBinder) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Called when the service's process dies. The binding stays and may reconnect.
        binder = null;
    }
}
