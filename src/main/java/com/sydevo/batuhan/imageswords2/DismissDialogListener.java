/*
 * Handles the close button of the settings dialog. It dismisses the exact Dialog instance that
 * SettingsClickListener created and passed in.
 */
package com.sydevo.batuhan.imageswords2;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final SettingsClickListener settingsListener;
    final Dialog dialog;

    DismissDialogListener(SettingsClickListener settingsListener, Dialog dialog) {
        this.settingsListener = settingsListener;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
