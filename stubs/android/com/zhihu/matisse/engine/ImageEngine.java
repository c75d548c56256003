package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for Matisse's image loading hook (not served by a registry): loads a picked image into
 * a view at a given size.
 */
public interface ImageEngine {

    /**
     * Matisse's engine also declares thumbnail and GIF loaders.
     */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
