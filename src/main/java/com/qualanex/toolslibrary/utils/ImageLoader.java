/*
 * One static call per image. Glide.with takes the view's context, so the load is tied to whatever
 * lifecycle that context has; placeholderRes must be a drawable resource id.
 */
package com.qualanex.toolslibrary.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image (a URL or a file path) into a view through Glide, with a placeholder that also
 * stands in when there is nothing to load or loading fails.
 */
public class ImageLoader {

    public static void load(ImageView imageView, String url, int placeholderRes) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .fallback(placeholderRes)
                .into(imageView);
    }
}
