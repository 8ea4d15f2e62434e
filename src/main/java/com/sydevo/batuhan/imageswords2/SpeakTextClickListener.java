/*
 * Reads the given TextView's current text aloud through the activity's TextToSpeech in UK English.
 */
package com.sydevo.batuhan.imageswords2;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

class SpeakTextClickListener implements View.OnClickListener {

    final MainActivity activity;
    final TextView textView;

    SpeakTextClickListener(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {

        String text = textView.getText().toString();

        // An empty text is replaced by a fixed prompt so something is always spoken; QUEUE_FLUSH
        // drops anything still queued.
        if (null == text || "".equals(text))
            text = "Please give some input.";

        activity.tts.setLanguage(Locale.UK);
        activity.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

}
