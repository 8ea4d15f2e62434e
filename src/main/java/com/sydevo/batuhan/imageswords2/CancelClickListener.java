/*
 * Handles the negative button of the reset confirmation alert: cancelling the alert leaves the
 * game state as it was.
 */
package com.sydevo.batuhan.imageswords2;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ResetClickListener resetListener;

    CancelClickListener(ResetClickListener resetListener) {
        this.resetListener = resetListener;
    }

    public void onClick(DialogInterface d, int id) {
        d.cancel();
    }
}
