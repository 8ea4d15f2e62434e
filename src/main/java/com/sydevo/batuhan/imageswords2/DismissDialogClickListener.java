/*
 * Dismisses whatever dialog the activity's goldDialog field holds at the moment of the click.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

/**
 * Closes the gold dialog;
 */
class DismissDialogClickListener implements View.OnClickListener {

    final MainActivity activity;

    DismissDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.goldDialog.dismiss();
    }


}
