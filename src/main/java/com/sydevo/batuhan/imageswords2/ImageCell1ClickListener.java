/*
 * First thumbnail: zooms imageView1's drawable through zoomImageTo, showing an interstitial first
 * when levelId modulo 4 is 0, such as on levels 4, 8 and 12.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

class ImageCell1ClickListener implements View.OnClickListener {

    final MainActivity activity;

    ImageCell1ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        //reklam göstermek için
        if(MainActivity.levelId%4==0)
        {
            activity.showInterstitialAd();
            activity.loadInterstitialAd();
        }

        // Zoom the thumbnail imageview out to full screen
        activity.zoomImageTo(activity.imageView1, activity.imageView1.getDrawable());
    }

}
