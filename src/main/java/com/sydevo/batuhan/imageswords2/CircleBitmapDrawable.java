/*
 * Draws a bitmap clipped to an oval that fills the drawable's bounds, by filling that oval with a
 * shader made from the bitmap. onBoundsChange copies the bounds that draw later reads, and the
 * intrinsic size is the bitmap's own pixel size.
 */
package com.sydevo.batuhan.imageswords2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CircleBitmapDrawable extends Drawable {
	private final Paint paint;
	private final Bitmap bitmap;
	private final RectF bounds;
	private final int height;
	private final int width;
	public CircleBitmapDrawable(final Bitmap bitmap) {
		this.bitmap = bitmap;
		bounds = new RectF();
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		// CLAMP on both axes repeats the edge pixels when the oval is larger than the bitmap; the
		// shader has no matrix, so the bitmap is not stretched to fit the bounds.
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		width = this.bitmap.getWidth();
		height = this.bitmap.getHeight();
	}

	@Override
	public void draw(final Canvas canvas) {
		canvas.drawOval(bounds, paint);
	}
	@Override
	public int getIntrinsicHeight() {
		return height;
	}
	@Override
	public int getIntrinsicWidth() {
		return width;
	}
	@Override
	public int getOpacity() {
		// TRANSLUCENT because the area outside the oval stays transparent.
		return PixelFormat.TRANSLUCENT;
	}
	@Override
	protected void onBoundsChange(final Rect bounds) {
		super.onBoundsChange(bounds);
		this.bounds.set(bounds);
	}
	@Override
	public void setAlpha(final int alpha) {
		if (paint.getAlpha() != alpha) {
			paint.setAlpha(alpha);
			invalidateSelf();
		}
	}
	@Override
	public void setColorFilter(final ColorFilter cf) {
		paint.setColorFilter(cf);
	}
	@Override
	public void setDither(boolean dither) {
		paint.setDither(dither);
		invalidateSelf();
	}
	@Override
	public void setFilterBitmap(boolean filter) {
		paint.setFilterBitmap(filter);
		invalidateSelf();
	}
}
