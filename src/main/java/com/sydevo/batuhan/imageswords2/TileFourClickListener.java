/*
 * Handles a tap on the fourth letter tile. The tile is hidden first. It is then either shown again
 * and ignored, or its letter is placed in the answer through addLetter.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

class TileFourClickListener implements View.OnClickListener {
    final MainActivity activity;

    TileFourClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.letterButton4.setVisibility(View.INVISIBLE);
        // With all slots filled and a nonzero wrong-guess count no letter can be added, so the
        // tile is made visible again.
        if (activity.allSlotsFilled() && activity.wrongGuessCount != 0) {
            activity.letterButton4.setVisibility(View.VISIBLE);
            return;
        }
        try {
            activity.addLetter(activity.letterButton4);
        } catch (Exception e2) {
            activity.letterButton4.setVisibility(View.VISIBLE);
        }
    }
}
