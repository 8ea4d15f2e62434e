package com.sydevo.batuhan.imageswords2;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the settings dialog; it holds the listener only to keep the link back to it.
 */
class DismissDialogListener implements View.OnClickListener {
    final SettingsClickListener settingsListener;
    final Dialog dialog;

    DismissDialogListener(SettingsClickListener s1, Dialog dialog) {
        settingsListener = s1;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
