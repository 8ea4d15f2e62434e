/*
 * Handles a tap on the third letter tile. The tile is hidden first. It is then either shown again
 * and ignored, or its letter is placed in the answer through addLetter.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

class TileThreeClickListener implements View.OnClickListener {
    final MainActivity activity;

    TileThreeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.letterButton3.setVisibility(View.INVISIBLE);
        // Taps are rejected while the answer is full and at least one wrong guess is counted; the
        // tile is shown again.
        if (activity.allSlotsFilled() && activity.wrongGuessCount != 0) {
            activity.letterButton3.setVisibility(View.VISIBLE);
            return;
        }
        try {
            activity.addLetter(activity.letterButton3);
        } catch (Exception e2) {
            activity.letterButton3.setVisibility(View.VISIBLE);
        }
    }
}
