package com.sydevo.batuhan.imageswords2;

import android.view.View;

/**
 * Letter button 11: hides it and places its letter, restoring it when placing is not allowed.
 */
class TileElevenClickListener implements View.OnClickListener {

    final MainActivity activity;

    TileElevenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The tile is hidden before placing, because returnLetter later finds the tile by being
        // hidden and carrying the slot's letter.
        activity.letterButton11.setVisibility(View.INVISIBLE);

        // All slots full with a nonzero wrong-guess count means the guess stands, so the button is
        // shown again.
        if (activity.allSlotsFilled() && activity.wrongGuessCount != 0)
        {
            activity.letterButton11.setVisibility(View.VISIBLE);
        }
        else
        {
            try
            {
                // If the letter fails to place, the button is shown again.
                activity.addLetter(activity.letterButton11);
            }
            catch(Exception e)
            {
                //if there are no free slots, show the button again
                activity.letterButton11.setVisibility(View.VISIBLE);
            }
        }
    }
}
