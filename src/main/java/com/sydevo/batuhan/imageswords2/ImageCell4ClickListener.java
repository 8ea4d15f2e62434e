/*
 * On a tap, enlarges the fourth picture through zoomImageTo; when levelId % 4 is 3 (shown levels
 * 4, 8, 12 and so on), it first shows an interstitial ad and starts loading the next one.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

class ImageCell4ClickListener implements View.OnClickListener {
    final MainActivity activity;
    ImageCell4ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if(MainActivity.levelId%4==3)
        {
            activity.showInterstitialAd();
            activity.loadInterstitialAd();
        }

        activity.zoomImageTo(activity.imageView4, activity.imageView4.getDrawable());
    }

}
