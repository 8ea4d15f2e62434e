package com.sydevo.batuhan.imageswords2;

import android.content.DialogInterface;

/**
 * Closes only the confirmation alert; the settings dialog stays open.
 */
class CancelClickListener implements DialogInterface.OnClickListener {
    final ResetClickListener confirmListener;

    CancelClickListener(ResetClickListener d1) {
        confirmListener = d1;
    }

    public void onClick(DialogInterface d, int id) {
        d.cancel();
    }
}
