/*
 * Scales a bitmap to a requested width while keeping its aspect ratio, with bilinear filtering
 * enabled.
 */
package com.sydevo.batuhan.imageswords2;

import android.graphics.Bitmap;

public class BitmapScaler {
    public static Bitmap scaleBitmapToWidth(Bitmap srcBitmap, int newWidth) {
        // For example, a 200x100 source scaled to width 400 gives 400 / 200 * 100 = 200.
        int newHeight = (int) (newWidth / (float) srcBitmap.getWidth() * srcBitmap.getHeight());
        return Bitmap.createScaledBitmap(srcBitmap, newWidth, newHeight, true);
    }
}
