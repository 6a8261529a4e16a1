/*
 * Cuts the centred square out of the source and passes it to RoundedCornersTransform.round with a
 * radius of half its side, which turns the square into a circle.
 */
package com.dallania.melon.wujiu.utils.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops an image to the circle centred in it.
 */
public class CircleTransform extends BitmapTransformation {

    public CircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        // For a 300×200 source, size is 200, the square starts at (50, 0) and the radius is 100.
        Bitmap square = Bitmap.createBitmap(toTransform, (toTransform.getWidth() - size) / 2,
                (toTransform.getHeight() - size) / 2, size, size);
        return RoundedCornersTransform.round(pool, square, size / 2f);
    }

    @Override
    public String getId() {
        return "CircleTransform";
    }
}
