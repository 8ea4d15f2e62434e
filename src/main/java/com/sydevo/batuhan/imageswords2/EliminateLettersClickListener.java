/*
 * Help-dialog option costing 60 points: when the static score allows it, it deducts 60, refreshes
 * the score text, plays a sound and passes each of the twelve letter buttons to selectLetter. With
 * less than 60 it opens the buy-gold dialog instead and leaves the score untouched.
 */
package com.sydevo.batuhan.imageswords2;

import android.media.MediaPlayer;
import android.view.View;

/**
 * kullanıcı yardım penceresindeki harfeleme butonna basıp yeterince skoru varsa kodları çalıştıracak class;
 */
class EliminateLettersClickListener implements View.OnClickListener {

    final HelpDialogClickListener parent;

    EliminateLettersClickListener(HelpDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

        // Exactly 60 is enough: a score of 60 becomes 0, while 59 goes to the buy-gold dialog.
        if (MainActivity.score >= 60) {
            MainActivity.score -= 60;

            parent.activity.scoreText.setText("" + MainActivity.score);
            parent.activity.playerC = MediaPlayer.create(parent.activity, R.raw.eleme);
            parent.activity.playerC.start();
            parent.activity.soundCFlag = true;

            // All twelve buttons are handed to selectLetter in order; which of them it removes is
            // decided inside selectLetter.
            parent.activity.selectLetter(parent.activity.letterButton1);
            parent.activity.selectLetter(parent.activity.letterButton2);
            parent.activity.selectLetter(parent.activity.letterButton3);
            parent.activity.selectLetter(parent.activity.letterButton4);
            parent.activity.selectLetter(parent.activity.letterButton5);
            parent.activity.selectLetter(parent.activity.letterButton6);
            parent.activity.selectLetter(parent.activity.letterButton7);
            parent.activity.selectLetter(parent.activity.letterButton8);
            parent.activity.selectLetter(parent.activity.letterButton9);
            parent.activity.selectLetter(parent.activity.letterButton10);
            parent.activity.selectLetter(parent.activity.letterButton11);
            parent.activity.selectLetter(parent.activity.letterButton12);

        } else {
            parent.activity.showBuyGoldDialog();
        }

    }

}
