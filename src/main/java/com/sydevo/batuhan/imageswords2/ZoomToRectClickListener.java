/*
 * Animates the expanded image to a target rectangle, moving its X and Y to the rectangle's left
 * and top while scaling both axes to the given factor, all together over zoomDuration. A zoom
 * still running is cancelled first, and the new set is stored in activity.zoomAnimator so the next
 * click or the end listener can reach it.
 */
package com.sydevo.batuhan.imageswords2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

class ZoomToRectClickListener implements View.OnClickListener {

    final MainActivity activity;

    ZoomToRectClickListener(MainActivity activity, ImageView expandedImageView,
                                   Rect targetRect, float sizeFactor,
                                   ImageView overlayView) {
        this.activity = activity;
        this.image = expandedImageView;
        this.target = targetRect;
        this.scale = sizeFactor;
        this.overlay = overlayView;
    }

    final ImageView image;
    final Rect target;
    final float scale;
    final ImageView overlay;

    @Override
    public void onClick(View view) {

        if (activity.zoomAnimator != null) {
            // Cancelling runs the old animation's cancel and end callbacks, so its cleanup
            // finishes before the new set starts.
            activity.zoomAnimator.cancel();
        }

        AnimatorSet zoomSet = new AnimatorSet();

        // Each animator gets a single target value, so it starts from the property's current
        // value; a zoom interrupted halfway continues from where it stopped.
        zoomSet.play(ObjectAnimator.ofFloat(image, View.X, target.left))
                .with(ObjectAnimator.ofFloat(image, View.Y, target.top))
                .with(ObjectAnimator.ofFloat(image, View.SCALE_X, scale))
                .with(ObjectAnimator.ofFloat(image, View.SCALE_Y, scale));
        zoomSet.setDuration(activity.zoomDuration);
        zoomSet.setInterpolator(new DecelerateInterpolator());
        zoomSet.addListener(new ZoomAnimationEndListener(this));
        zoomSet.start();

        activity.zoomAnimator = zoomSet;
    }

}
