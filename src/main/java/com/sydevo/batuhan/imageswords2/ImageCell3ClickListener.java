/*
 * Third thumbnail: zooms imageView3, with an ad when levelId modulo 4 is 2, such as levels 2, 6,
 * 10; remainder 3 triggers none of the three cells.
 */
package com.sydevo.batuhan.imageswords2;

import android.view.View;

class ImageCell3ClickListener implements View.OnClickListener {

    final MainActivity activity;

    ImageCell3ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if(MainActivity.levelId%4==2)
        {
            activity.showInterstitialAd();
            activity.loadInterstitialAd();
        }
        activity.zoomImageTo(activity.imageView3, activity.imageView3.getDrawable());
    }

}
