/*
 * Resets the zoom after its animation ends or is cancelled: the overlay returns to full opacity,
 * the expanded image is taken out of the layout, and zoomAnimator is cleared so a new zoom starts
 * without an old one.
 */
package com.sydevo.batuhan.imageswords2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ZoomAnimationEndListener extends AnimatorListenerAdapter {

    final ZoomToRectClickListener parent;

    ZoomAnimationEndListener(ZoomToRectClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        parent.overlay.setAlpha(1f);
        parent.image.setVisibility(View.GONE);
        parent.activity.zoomAnimator = null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        parent.overlay.setAlpha(1f);
        parent.image.setVisibility(View.GONE);
        parent.activity.zoomAnimator = null;
    }
}
