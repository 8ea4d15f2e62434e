/*
 * Closes a level-end dialog after an optional ad, the finish dialog or the next level, then
 * restarts the timer.
 */
package com.sydevo.batuhan.imageswords2;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

/**
 * Closes the given dialog and moves on to the next level;
 */
class DialogCloseClickListener implements View.OnClickListener {

    final MainActivity activity;
    final Dialog dialog;

    DialogCloseClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // Even level ids show an interstitial, then load the next one.
        if(MainActivity.levelId%2==0)
        {
            activity.showInterstitialAd();
            activity.loadInterstitialAd();
        }

        if (MainActivity.levelId >= 300 )
        {
            activity.showFinishDialog();
        }

        // nextLevel runs only while finishShownFlag is false.
        if(!activity.finishShownFlag)
        {
            activity.nextLevel();
        }
        
        dialog.dismiss();
        // Setting the base to now makes the chronometer count from zero again.
        activity.timer.setBase(SystemClock.elapsedRealtime());
    }
}
