/*
 * Static wrappers over Glide: one loads a URL straight into a view, and the other also applies a
 * bitmap transformation and shows a placeholder resource until the image arrives.
 */
package com.dallania.melon.wujiu.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Loads images with Glide.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadWithTransform(Context context, BitmapTransformation transform, String url, ImageView view, int placeholder) {
        Glide.with(context).load(url).transform(transform).placeholder(placeholder).into(view);
    }
}
