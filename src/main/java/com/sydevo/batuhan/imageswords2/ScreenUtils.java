/*
 * Returns the current display width in pixels, taken from the context's resource display metrics.
 */
package com.sydevo.batuhan.imageswords2;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
