/*
 * Help-dialog option costing 30 points that reveals one letter of the current word in its answer
 * slot. On the first hint (letterPosition 0) it fills letterOrder with a shuffled list of slot
 * indices 0 to answerLength-1; each hint then fills the slot at letterOrder[letterPosition], hides
 * the matching letter button, advances letterPosition and calls submitAnswer. Later hints reuse
 * that order, so the letters come out in one random sequence with no slot repeated.
 */
package com.sydevo.batuhan.imageswords2;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class HintLetterClickListener implements View.OnClickListener {

    final HelpDialogClickListener parent;

    HintLetterClickListener(HelpDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

        // Exactly 30 is enough; below that the score is kept and the buy-gold dialog opens.
        if (MainActivity.score >= 30) {
            MainActivity.score -= 30;
            
            parent.activity.scoreText.setText("" + MainActivity.score);
            parent.activity.playerA = MediaPlayer.create(parent.activity, R.raw.addingletters);
            parent.activity.playerA.start();
            parent.activity.soundAFlag = true;

            // Zero means no order has been built yet, so one is built before the first letter is
            // revealed.
            if (parent.activity.letterPosition == 0) {

                List<Integer> list = new ArrayList<Integer>();
                for (int i = 0; i < parent.activity.answerLength; i++) {
                    list.add(i);
                }
                
                // Example: with answerLength 4 the list 0,1,2,3 may shuffle to 2,0,3,1, so the
                // first hint fills slot 2 with the word's third character and the second fills
                // slot 0 with its first.
                Collections.shuffle(list);
                
                parent.activity.letterOrder = new int[list.size()];
                
                for (int i = 0; i < list.size(); i++) {
                    parent.activity.letterOrder[i] = list.get(i);
                }

                if (AnaSayfa.language == "english")
                {
                    // The slot index is also the character index, so each revealed letter lands in
                    // its own place in the word.
                    parent.activity.answerSlots[parent.activity.letterOrder[parent.activity.letterPosition]].setText("" + parent.activity.currentWord.englishWord.charAt(parent.activity.letterOrder[parent.activity.letterPosition]));
                    parent.activity.answerSlots[parent.activity.letterOrder[parent.activity.letterPosition]].setTextColor(Color.BLACK);
                    parent.activity.hideMatchingLetter();
                    parent.activity.letterPosition++;
                    parent.activity.submitAnswer();
                }

                else
                {
                    parent.activity.answerSlots[parent.activity.letterOrder[parent.activity.letterPosition]].setText("" + parent.activity.currentWord.turkishWord.charAt(parent.activity.letterOrder[parent.activity.letterPosition]));
                    parent.activity.answerSlots[parent.activity.letterOrder[parent.activity.letterPosition]].setTextColor(Color.BLACK);
                    parent.activity.hideMatchingLetter();
                    parent.activity.letterPosition++;
                    parent.activity.submitAnswer();
                }

            }
            else
            {

                if (AnaSayfa.language == "english")
                {
                    parent.activity.answerSlots[parent.activity.letterOrder[parent.activity.letterPosition]].setText("" + parent.activity.currentWord.englishWord.charAt(parent.activity.letterOrder[parent.activity.letterPosition]));
                    parent.activity.answerSlots[parent.activity.letterOrder[parent.activity.letterPosition]].setTextColor(Color.BLACK);
                }

                else
                {
                    parent.activity.answerSlots[parent.activity.letterOrder[parent.activity.letterPosition]].setText("" + parent.activity.currentWord.turkishWord.charAt(parent.activity.letterOrder[parent.activity.letterPosition]));
                    parent.activity.answerSlots[parent.activity.letterOrder[parent.activity.letterPosition]].setTextColor(Color.BLACK);
                }

                parent.activity.hideMatchingLetter();
                parent.activity.letterPosition++;
                parent.activity.submitAnswer();

                // Only on this later-hint branch, a visible falseText is cleared after the submit:
                // every slot up to answerLength gets the roundedbutton background back and the
                // text is hidden.
                if (parent.activity.falseText.getVisibility() == View.VISIBLE)
                {
                    for (int i = 0; i < parent.activity.answerLength; i++)
                    {
                        parent.activity.answerSlots[i].setBackgroundResource(R.drawable.roundedbutton);
                    }
                    parent.activity.falseText.setVisibility(View.INVISIBLE);
                }
            }
            // The help dialog is dismissed only after a paid hint; this listener does not dismiss
            // it when the score is too low.
            parent.activity.answerDialog.dismiss();
        } else {
            parent.activity.showBuyGoldDialog();
        }
    }
}
