/*
 * Positive-button handler for the unsupported speech-recognition alert; it does nothing, so the
 * button only closes the alert.
 */
package com.sydevo.batuhan.imageswords2;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {

    final VoiceInputClickListener parent;

    DialogOkListener(VoiceInputClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Do Nothing //
    }
}
