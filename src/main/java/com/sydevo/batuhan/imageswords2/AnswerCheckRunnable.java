/*
 * Compares the recognized speech, upper-cased, with the current word in the active language,
 * reaching all state through the parent's activity. On a match it shows the success dialog and
 * stops the timer; otherwise it blanks every answer slot so the word has to be entered again.
 */
package com.sydevo.batuhan.imageswords2;

// Checks the recognized speech against the current word;
// shows the success dialog if it matches, otherwise clears the answer slots
class AnswerCheckRunnable implements Runnable {

    final GameRoundController parent;

    AnswerCheckRunnable(GameRoundController parent){

        this.parent = parent;
    }

    @Override
    public void run() {

        // The English word is checked only when AnaSayfa.language is the "english" string; any
        // other value, null included, takes the Turkish branch.
        if (AnaSayfa.language == "english")
        {
            if (parent.activity.checkAnswer(parent.activity.speechText.toUpperCase(), parent.activity.currentWord.englishWord)) {
                parent.activity.showSuccessDialog();
                parent.activity.timer.stop();
            } else {
                for (int i = 0; i < parent.activity.answerSlots.length; i++) {
                    parent.activity.answerSlots[i].setText("");
                }
            }
        }
        else
        {
            if (parent.activity.checkAnswer(parent.activity.speechText.toUpperCase(), parent.activity.currentWord.turkishWord)) {

                parent.activity.showSuccessDialog();
                parent.activity.timer.stop();
            } else {
                for (int i = 0; i < parent.activity.answerSlots.length; i++) {
                    parent.activity.answerSlots[i].setText("");
                }

            }
        }

    }

}
