/*
 * Switches the app to English. It sets the shared static language flag that the settings and
 * services dialogs read when they are next built, relabels the three main-screen buttons it was
 * given, and confirms with a short toast.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;
import android.widget.Toast;

import mehdi.sakout.fancybuttons.FancyButton;

class EnglishLanguageListener implements View.OnClickListener {
    final AnaSayfa mainScreen;
    final FancyButton gameButton;
    final FancyButton settingsButton;
    final FancyButton servicesButton;

    EnglishLanguageListener(AnaSayfa sayfa, FancyButton gameButton, FancyButton settingsButton, FancyButton servicesButton) {
        mainScreen = sayfa;
        this.gameButton = gameButton;
        this.settingsButton = settingsButton;
        this.servicesButton = servicesButton;
    }

    public void onClick(View v) {
        // Only dialogs built after this click see the change, so the already-visible main-screen
        // buttons are relabelled directly below.
        AnaSayfa.language = "english";
        gameButton.setText(" PLAY");
        settingsButton.setText(" SETTINGS");
        servicesButton.setText(" LEADERS");
        Toast.makeText(mainScreen.context, "Selected English language.", Toast.LENGTH_SHORT).show();
    }
}
