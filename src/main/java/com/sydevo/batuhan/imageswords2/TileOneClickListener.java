/*
 * Handles a tap on the first letter tile. The tile is hidden first. It is then either shown again
 * and ignored, or its letter is placed in the answer through addLetter.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

class TileOneClickListener implements View.OnClickListener {
    final MainActivity activity;

    TileOneClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.letterButton1.setVisibility(View.INVISIBLE);
        // Hiding comes before this check so a placed tile vanishes at once. A full answer with a
        // nonzero wrong-guess count rejects the tap and restores the tile.
        if (activity.allSlotsFilled() && activity.wrongGuessCount != 0) {
            activity.letterButton1.setVisibility(View.VISIBLE);
            return;
        }
        // If addLetter throws, the tile is shown again.
        try {
            activity.addLetter(activity.letterButton1);
        } catch (Exception e2) {
            activity.letterButton1.setVisibility(View.VISIBLE);
        }
    }
}
