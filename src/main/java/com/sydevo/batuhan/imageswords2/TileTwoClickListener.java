/*
 * Handles a tap on the second letter tile. The tile is hidden first. It is then either shown again
 * and ignored, or its letter is placed in the answer through addLetter.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

class TileTwoClickListener implements View.OnClickListener {
    final MainActivity activity;

    TileTwoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.letterButton2.setVisibility(View.INVISIBLE);
        if (activity.allSlotsFilled() && activity.wrongGuessCount != 0) {
            activity.letterButton2.setVisibility(View.VISIBLE);
            return;
        }
        try {
            // If this throws, the catch restores the tile's visibility so the letter is still
            // available.
            activity.addLetter(activity.letterButton2);
        } catch (Exception e2) {
            activity.letterButton2.setVisibility(View.VISIBLE);
        }
    }
}
