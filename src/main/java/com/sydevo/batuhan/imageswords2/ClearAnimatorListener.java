/*
 * Clears the activity's zoomAnimator when a zoom animation ends or is cancelled, so any null check
 * on that field sees no running zoom.
 */
package com.sydevo.batuhan.imageswords2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ClearAnimatorListener extends AnimatorListenerAdapter {

    final MainActivity activity;

    ClearAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.zoomAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        activity.zoomAnimator = null;
    }
}
