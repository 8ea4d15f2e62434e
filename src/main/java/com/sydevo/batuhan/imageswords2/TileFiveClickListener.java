/*
 * Handles a tap on the fifth letter tile. The tile is hidden first. It is then either shown again
 * and ignored, or its letter is placed through addLetter, after an ad on even levels.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

class TileFiveClickListener implements View.OnClickListener {
    final MainActivity activity;

    TileFiveClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.letterButton5.setVisibility(View.INVISIBLE);
        // When every slot is filled and wrongGuessCount is nonzero, the tap is undone by showing
        // the tile again.
        if (activity.allSlotsFilled() && activity.wrongGuessCount != 0) {
            activity.letterButton5.setVisibility(View.VISIBLE);
            return;
        }
        try {
            // On even level ids such as 4, the interstitial is shown and the next one loaded
            // before the letter is placed; odd ids skip both. An exception from the ad calls also
            // reaches the catch, which restores the tile without adding the letter.
            if (MainActivity.levelId % 2 == 0) {
                activity.showInterstitialAd();
                activity.loadInterstitialAd();
            }
            activity.addLetter(activity.letterButton5);
        } catch (Exception e2) {
            activity.letterButton5.setVisibility(View.VISIBLE);
        }
    }
}
