package com.sydevo.batuhan.imageswords2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.Calendar;

/**
 * Opens the game and schedules a reminder for the next day at 10:15:10.
 */
class StartGameClickListener implements View.OnClickListener {
    final AnaSayfa owner;
    StartGameClickListener(AnaSayfa sayfa){ owner=sayfa; }
    @Override
    public void onClick(View v) {
        // intent nesnesi yaratıyoruz
        Intent gameScreen = new Intent(owner, MainActivity.class);

        // oyun başlatma aktivitesini başlatıyoruz
        owner.startActivity(gameScreen);

        // son tıklanma zamanını almak için
        owner.lastClickTime= System.currentTimeMillis();

        //alarm atamak için ekran saatini almak için
        Calendar calendar = Calendar.getInstance();
        // Day + 1 carries into the next month via Calendar, e.g. the 31st becomes the 1st;
        // milliseconds stay as they were.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 15);
        calendar.set(Calendar.SECOND, 10);

        // bir sonraki alarm zamanı ertesi gün saat 10:15:10
        owner.nextAlarmTime=calendar.getTimeInMillis();

        // Logs the click time and the alarm time for checking.
        Log.i("kontrol",owner.lastClickTime+"|"+owner.nextAlarmTime);

        // alarm planlama sınıfı
        if (owner.lastClickTime<=calendar.getTimeInMillis()){owner.alarmScheduler.schedule(calendar);}

    }
}
