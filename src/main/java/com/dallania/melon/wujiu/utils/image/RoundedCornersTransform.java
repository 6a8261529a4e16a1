package com.dallania.melon.wujiu.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Crops an image to the view's size, as centerCrop would, and rounds its corners by a radius given in dp.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private final float radius;

    public RoundedCornersTransform(Context context, int radiusDp) {
        super(context);
        // dp to pixels: 4 dp at density 2.0 gives a radius of 8 px.
        radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return round(pool, TransformationUtils.centerCrop(null, toTransform, outWidth, outHeight), radius);
    }

    /**
     * A copy of source, of its size, with its corners rounded by radius in pixels.
     */
    static Bitmap round(BitmapPool pool, Bitmap source, float radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        // A pooled bitmap of that size is reused when there is one; ARGB_8888 lets the cut-off
        // corners be transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source's pixels into the rounded rectangle, which covers exactly
        // the source's size.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Glide caches results by this id, so each radius needs its own.
        return "RoundedCornersTransform" + radius;
    }
}
