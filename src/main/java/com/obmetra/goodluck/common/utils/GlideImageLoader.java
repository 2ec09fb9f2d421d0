/*
 * Wraps one ImageView and loads a url into it with Glide in three styles: plain, rounded corners
 * or circle. Each style uses the same resource as placeholder and error image. All three build
 * RequestOptions and go through load, which skips the request when the view is null or its
 * activity is already destroyed.
 */
package com.obmetra.goodluck.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a url into one ImageView with Glide, showing the placeholder while loading and on error.
 */
public class GlideImageLoader {

    private static final int ROUND_RADIUS_DP = 6;

    private final ImageView imageView;

    private GlideImageLoader(ImageView imageView) {
        this.imageView = imageView;
    }

    public static GlideImageLoader create(ImageView imageView) {
        return new GlideImageLoader(imageView);
    }

    public void loadImage(String url, int placeholderRes) {
        load(url, new RequestOptions().placeholder(placeholderRes).error(placeholderRes));
    }

    /** Centre-cropped with rounded corners. */
    public void loadRoundImage(String url, int placeholderRes) {
        // Converts 6 dp to pixels; at density 3.0 the radius is 18 px.
        int radius = Math.round(ROUND_RADIUS_DP * imageView.getResources().getDisplayMetrics().density);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image, not
        // on a letterboxed one.
        load(url, new RequestOptions().placeholder(placeholderRes).error(placeholderRes)
                .transform(new CenterCrop(), new RoundedCorners(radius)));
    }

    /** Cropped to a circle (avatars). */
    public void loadCircleImage(String url, int placeholderRes) {
        load(url, new RequestOptions().placeholder(placeholderRes).error(placeholderRes)
                .transform(new CircleCrop()));
    }

    private void load(String url, RequestOptions options) {
        if (imageView == null || isDestroyed(imageView.getContext())) {
            return;
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    /** Glide refuses to start a load for a destroyed activity. */
    private static boolean isDestroyed(Context context) {
        // Unwraps ContextWrapper layers until an Activity shows up; an application or other
        // non-activity context ends the loop and counts as live.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
