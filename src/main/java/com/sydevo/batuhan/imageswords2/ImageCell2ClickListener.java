/*
 * Second thumbnail: zooms imageView2's drawable, with an interstitial first when levelId modulo 4
 * is 1, such as on levels 1, 5 and 9.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

class ImageCell2ClickListener implements View.OnClickListener {

    final MainActivity activity;

    ImageCell2ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if(MainActivity.levelId%4==1)
        {
            activity.showInterstitialAd();
            activity.loadInterstitialAd();
        }
        activity.zoomImageTo(activity.imageView2, activity.imageView2.getDrawable());
    }

}
