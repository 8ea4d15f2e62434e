/*
 * Asks for confirmation before a reset with a Turkish alert over the settings dialog. Its positive
 * button goes to ResetConfirmListener and its negative button to CancelClickListener. Both receive
 * this listener so they can reach the settings dialog it holds.
 */
package com.sydevo.batuhan.imageswords2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final SettingsClickListener settings;
    final Dialog dialog;

    ResetClickListener(SettingsClickListener settings, Dialog dialog) {
        this.settings = settings;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                settings.mainScreen.context);
        // setCancelable(false) stops the back button and outside taps from closing the alert, so
        // one of the two buttons must be chosen.
        builder.setMessage("Oyunu sıfırlamak istiyor musunuz?").setCancelable(false)
                .setPositiveButton("Sıfırla", new ResetConfirmListener(this))
                .setNegativeButton("Vazgeç", new CancelClickListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }
}
