package com.sydevo.batuhan.imageswords2;

import android.view.View;

/**
 * Listener for letter button 9: hides it and adds its letter to the answer;
 */
class TileNineClickListener implements View.OnClickListener {

    /**
     * Handles letter button 9, and also shows an ad on odd levels before placing the letter.
     */
    final MainActivity activity;

    TileNineClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Hidden first, then shown again if the letter cannot be placed.
        activity.letterButton9.setVisibility(View.INVISIBLE);

        // When every slot is full and at least one wrong guess was made, the letter is not placed
        // and the button comes back.
        if (activity.allSlotsFilled() && activity.wrongGuessCount != 0)
        {
            // A wrong full answer must be cleared from a slot before button 9 can add a letter.
            activity.letterButton9.setVisibility(View.VISIBLE);
        }
        else
        {
            try
            {
                // Odd levels show an interstitial and load the next one before every letter from
                // this button.
                if (MainActivity.levelId % 2 == 1)
                {
                    activity.showInterstitialAd();
                    activity.loadInterstitialAd();
                }

                // On any exception, including no free slot, the button is shown again.
                activity.addLetter(activity.letterButton9);
            }
            catch(Exception e)
            {
                //if there are no free slots, show the button again
                activity.letterButton9.setVisibility(View.VISIBLE);
            }
        }
    }

}
