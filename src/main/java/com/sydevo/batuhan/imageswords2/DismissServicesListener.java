/*
 * Handles the close button of the game-services dialog. It dismisses the exact Dialog instance
 * that ServicesClickListener created and passed in.
 */
package com.sydevo.batuhan.imageswords2;

import android.app.Dialog;
import android.view.View;

class DismissServicesListener implements View.OnClickListener {
    final ServicesClickListener servicesListener;
    final Dialog dialog;

    DismissServicesListener(ServicesClickListener servicesListener, Dialog dialog) {
        this.servicesListener = servicesListener;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
