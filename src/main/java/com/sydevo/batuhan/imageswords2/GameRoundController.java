package com.sydevo.batuhan.imageswords2;

/**
 * Shows a voice answer in the answer slots, then has AnswerCheckRunnable check it.
 */
class GameRoundController {

    final MainActivity activity;

    GameRoundController(MainActivity activity) {
        this.activity = activity;
    }

    void showSpeechAnswer() {
        String letters = activity.speechText.toUpperCase();
        for (int i = 0; i < activity.answerSlots.length; i++) {
            // letters already placed go back to their tiles first
            activity.returnLetter(i);
            if (i < letters.length()) {
                activity.answerSlots[i].setText("" + letters.charAt(i));
            }
        }
        // the player sees the spoken letters for a second before they are checked
        activity.timer.postDelayed(new AnswerCheckRunnable(this), 1000);
    }
}
