package com.sydevo.batuhan.imageswords2;

import android.content.DialogInterface;

/**
 * Confirming sets the first-launch flag and then closes the settings dialog behind the alert.
 */
class ResetConfirmListener implements DialogInterface.OnClickListener {
    final ResetClickListener confirmListener;

    ResetConfirmListener(ResetClickListener d1) {
        confirmListener = d1;
    }

    public void onClick(DialogInterface d, int id) {
        AnaSayfa.firstLaunch = true;
        confirmListener.dialog.dismiss();
    }
}
