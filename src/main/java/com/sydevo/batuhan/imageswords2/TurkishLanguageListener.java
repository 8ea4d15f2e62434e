/*
 * Switches the app to Turkish. It sets the shared static language flag read by the settings and
 * services dialogs when they are next built, confirms with a toast, and relabels the three
 * main-screen buttons it was given.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;
import android.widget.Toast;

import mehdi.sakout.fancybuttons.FancyButton;

class TurkishLanguageListener implements View.OnClickListener {
    final AnaSayfa mainScreen;
    final FancyButton gameButton;
    final FancyButton settingsButton;
    final FancyButton servicesButton;

    TurkishLanguageListener(AnaSayfa sayfa, FancyButton gameButton, FancyButton settingsButton, FancyButton servicesButton) {
        mainScreen = sayfa;
        this.gameButton = gameButton;
        this.settingsButton = settingsButton;
        this.servicesButton = servicesButton;
    }

    public void onClick(View v) {
        // The dialogs only check for the English value, so this value makes them keep their
        // layout's own labels.
        AnaSayfa.language = "turkish";
        Toast.makeText(mainScreen.context, "Dil Türkçe Seçildi.", Toast.LENGTH_SHORT).show();
        gameButton.setText(" OYUN");
        settingsButton.setText(" AYARLAR");
        servicesButton.setText(" OYUN HİZMETLERİ");
    }
}
