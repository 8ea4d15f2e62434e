/*
 * Help-dialog option costing 90 points that fills every answer slot with the current word in the
 * active language and then submits it. It also sets hintUsedFlag and starts two sounds; with less
 * than 90 points it opens the buy-gold dialog and changes nothing else.
 */
package com.sydevo.batuhan.imageswords2;

import android.media.MediaPlayer;
import android.view.View;

class ShowAnswerClickListener implements View.OnClickListener {

    final HelpDialogClickListener parent;

    ShowAnswerClickListener(HelpDialogClickListener parent){
        this.parent = parent;
    }


    @Override
    public void onClick(View v) {
        if (MainActivity.score >= 90) {
            parent.activity.answerDialog.dismiss();
            // Set before the slots are filled, so the flag is already true when submitAnswer runs.
            parent.activity.hintUsedFlag = true;
            MainActivity.score -= 90;

            parent.activity.scoreText.setText("" + MainActivity.score);

            parent.activity.playerB = MediaPlayer.create(parent.activity, R.raw.correct);
            parent.activity.playerB.start();
            parent.activity.soundBFlag = true;
            
            parent.activity.playerA = MediaPlayer.create(parent.activity, R.raw.addingletters);
            parent.activity.playerA.start();

            // submitAnswer is called once, when i reaches the word's last index; since the loop
            // stops at answerLength, that happens only when answerLength matches the word length.
            for (int i = 0; i < parent.activity.answerLength; i++) {
                if (AnaSayfa.language == "english") {
                    parent.activity.answerSlots[i].setText("" + parent.activity.currentWord.englishWord.charAt(i));

                    if (i == parent.activity.currentWord.englishWord.length() - 1)
                    {
                        parent.activity.submitAnswer();
                    }

                } else {
                    parent.activity.answerSlots[i].setText("" + parent.activity.currentWord.turkishWord.charAt(i));

                    if (i == parent.activity.currentWord.turkishWord.length() - 1)
                    {
                        parent.activity.submitAnswer();
                    }
                }
            }

        } else {
            parent.activity.showBuyGoldDialog();
        }

    }
}
