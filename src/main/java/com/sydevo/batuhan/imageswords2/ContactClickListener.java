/*
 * Opens an email app chooser for a message to a fixed contact address with a preset Turkish
 * subject, launched from the main screen held by the settings listener.
 */
package com.sydevo.batuhan.imageswords2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ContactClickListener implements View.OnClickListener {
    final SettingsClickListener settingsListener;

    ContactClickListener(SettingsClickListener settingsListener) {
        this.settingsListener = settingsListener;
    }

    public void onClick(View view) {
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps rather than every app
        // that accepts text.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", "contact@mail.example", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, "4 Resim 1 Anlam - İletişim");
        settingsListener.mainScreen.startActivity(Intent.createChooser(intent, "Send email..."));
    }
}
