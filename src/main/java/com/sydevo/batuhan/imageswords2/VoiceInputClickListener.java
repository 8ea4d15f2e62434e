/*
 * Counts the attempt in speechCount, builds a speech-recognition intent for the selected language,
 * stores it in activity.intent and starts it for a result with request code 1. If no recognizer
 * activity is installed, it shows a Turkish alert whose button does nothing but close it.
 */
package com.sydevo.batuhan.imageswords2;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

class VoiceInputClickListener implements View.OnClickListener {

    final MainActivity activity;

    VoiceInputClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.speechCount++;

        activity.intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Both use the free-form model; the English branch also asks for "en-US".
        if (AnaSayfa.language == "english") {
            activity.intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            activity.intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        } else {
            activity.intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        }

        try {
            // The recognized text comes back to the activity's onActivityResult under request code
            // 1; speechCount has already been raised even when starting fails.
            activity.startActivityForResult(activity.intent, 1);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);        // uyarı dialog action
            builder.setMessage("uzgunuz Telefonunuz bu sistemi desteklemiyor!!!")
                    .setTitle("Hata")
                    .setPositiveButton("TAMAM", new DialogOkListener(this));

            AlertDialog dialog = builder.create();                                  // uyarı dialog oluşturmak için
            dialog.show();
        }

    }
}
