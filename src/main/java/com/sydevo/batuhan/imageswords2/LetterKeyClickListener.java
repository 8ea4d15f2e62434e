/*
 * Handles taps on the answer slots of the puzzle screen. Each tap plays the activity's translate
 * animation on the tapped view, hands that slot's letter back through returnLetter, and then
 * clears any wrong-answer feedback. The slot is identified only by the view id, so the views this
 * listener is attached to need ids 0 to 12 that equal their slot index.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

class LetterKeyClickListener implements View.OnClickListener {
    final MainActivity activity;

    LetterKeyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The animation starts before the id is checked, so it plays even for a view whose id
        // matches no case.
        v.startAnimation(activity.translateAnimation);
        // the view id is the slot index
        switch (v.getId()) {
            // Every case makes the same two calls with its own index. returnLetter runs before
            // clearFalseFeedback, so feedback is cleared after the slot is emptied. Ids outside
            // 0..12 match no case, and no letter is returned.
            case 0:
                activity.returnLetter(0);
                activity.clearFalseFeedback();
                break;
            case 1:
                activity.returnLetter(1);
                activity.clearFalseFeedback();
                break;
            case 2:
                activity.returnLetter(2);
                activity.clearFalseFeedback();
                break;
            case 3:
                activity.returnLetter(3);
                activity.clearFalseFeedback();
                break;
            case 4:
                activity.returnLetter(4);
                activity.clearFalseFeedback();
                break;
            case 5:
                activity.returnLetter(5);
                activity.clearFalseFeedback();
                break;
            case 6:
                activity.returnLetter(6);
                activity.clearFalseFeedback();
                break;
            case 7:
                activity.returnLetter(7);
                activity.clearFalseFeedback();
                break;
            case 8:
                activity.returnLetter(8);
                activity.clearFalseFeedback();
                break;
            case 9:
                activity.returnLetter(9);
                activity.clearFalseFeedback();
                break;
            case 10:
                activity.returnLetter(10);
                activity.clearFalseFeedback();
                break;
            case 11:
                activity.returnLetter(11);
                activity.clearFalseFeedback();
                break;
            case 12:
                activity.returnLetter(12);
                activity.clearFalseFeedback();
                break;
        }
    }
}
