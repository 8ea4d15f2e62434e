/*
 * Saves a screenshot through the activity and sends it as a PNG with a Turkish help request,
 * addressed to one fixed app package.
 */
package com.sydevo.batuhan.imageswords2;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // This runs before the intent is built, because activity.imageUri is read right after it
        // and attached as EXTRA_STREAM.
        activity.saveScreenshot();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Yardım eder misin?");
        shareIntent.putExtra(Intent.EXTRA_STREAM, activity.imageUri);
        shareIntent.setType("image/png");
        // setPackage restricts delivery to that one package. If the package is not installed,
        // startActivity throws ActivityNotFoundException.
        shareIntent.setPackage("com.facebook.orca");
        activity.startActivity(shareIntent);
    }
}
