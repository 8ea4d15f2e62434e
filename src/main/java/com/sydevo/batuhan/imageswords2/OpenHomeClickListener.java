/*
 * Starts the AnaSayfa home activity with a plain intent; it adds no flags and does not finish the
 * current activity.
 */
package com.sydevo.batuhan.imageswords2;

import android.content.Intent;
import android.view.View;

class OpenHomeClickListener implements View.OnClickListener {

    final MainActivity activity;

    OpenHomeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent homeIntent = new Intent(activity, AnaSayfa.class);
        activity.startActivity(homeIntent);
    }

}
