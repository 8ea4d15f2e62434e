/*
 * Forwards every click to the activity's shareImage(), with no condition or state of its own.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

class GameActionClickListener implements View.OnClickListener {


    final MainActivity activity;

    GameActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            activity.shareImage();
    }

}
