/*
 * Confirms a reset by setting the shared first-launch flag, which AchievementsClickListener reads
 * to treat the level as 0. It then dismisses the settings dialog behind the alert.
 */
package com.sydevo.batuhan.imageswords2;

import android.content.DialogInterface;

class ResetConfirmListener implements DialogInterface.OnClickListener {
    final ResetClickListener resetListener;

    ResetConfirmListener(ResetClickListener resetListener) {
        this.resetListener = resetListener;
    }

    public void onClick(DialogInterface d, int id) {
        AnaSayfa.firstLaunch = true;
        resetListener.dialog.dismiss();
    }
}
