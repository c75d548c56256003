/*
 * Shows a list of image paths or URLs as full-screen, zoomable pages in a ViewPager, one page per
 * list entry. Each page is inflated when the pager asks for it, gets a loading spinner, and loads
 * its image with Glide; the spinner is hidden when loading ends either way. On failure the page
 * shows a default image. Tapping an image finishes the hosting activity. The view returned for a
 * page is also the key the pager uses to find and remove it.
 */
package com.qualanex.toolslibrary.library.picture;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.qualanex.toolslibrary.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    private List<String> imageList = new ArrayList<>();

    private LayoutInflater inflater;

    private Context context;

    private String pathPrefix;

    /**
     * Keeps the given list itself rather than a copy; a null list leaves the empty list in place,
     * so the pager shows zero pages instead of failing.
     */
    public PhotoPagerAdapter(List<String> imageList, Context context) {
        if (imageList != null)
            this.imageList = imageList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.image_brose_item, container, false);
        final PhotoView imageView = imageLayout.findViewById(R.id.image_brose_item_iv);
        // The tap handler casts the stored context to Activity, so the adapter must be built with
        // an Activity context.
        imageView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                ((Activity) context).finish();
            }
        });
        final ProgressBar spinner = imageLayout.findViewById(R.id.image_brose_item_loading);
        spinner.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions();
        // Spaces are removed before the prefix is added, for example "my photo.jpg" becomes
        // "myphoto.jpg". With prefix "/img/" the result is "/img/myphoto.jpg".
        String path = imageList.get(position).replaceAll(" ", "");
        if (!TextUtils.isEmpty(pathPrefix)) {
            path = pathPrefix + path;
        }
        // SIZE_ORIGINAL asks Glide for full resolution rather than the view size, so zooming in
        // stays sharp.
        Glide.with(context)
                .load(path)
                .apply(options.fitCenter()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        spinner.setVisibility(View.GONE);
                        imageView.setImageResource(R.drawable.default_image_360_360);
                        // Returning true keeps Glide from putting its own (null) error drawable
                        // over the default image set here.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        spinner.setVisibility(View.GONE);
                        // Returning false lets Glide place the loaded drawable into the PhotoView
                        // itself.
                        return false;
                    }
                }).into(imageView);

        container.addView(imageLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageLayout;
    }

    /**
     * Only pages instantiated after this call use the new prefix.
     */
    public void setPathPrefix(String pathPrefix) {
        this.pathPrefix = pathPrefix;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object passed in is the layout returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

}
