/*
 * Shows a grid of up to limitSize images, plus a trailing add cell while below the limit, filled
 * from string lists by loadImages or setImageList. imageList is the one list shared by the layout,
 * the adapter and the click handlers. loadImages rebuilds it, refreshAdapter appends the
 * placeholder and installs a new adapter, and a delete edits it in place. Delete and add taps are
 * reported to the UploadManager together with parentPosition, and with no manager set neither does
 * anything. getImageList returns the images without the placeholder.
 */
package com.qualanex.xlty.driver.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.library.nestfulllistview.NestFullGridView;
import com.qualanex.toolslibrary.library.nestfulllistview.NestFullListAdapter;
import com.qualanex.toolslibrary.library.nestfulllistview.NestFullViewHolder;
import com.qualanex.toolslibrary.utils.CollectionUtils;
import com.qualanex.toolslibrary.utils.ImageLoader;
import com.qualanex.xlty.driver.bean.ImageBean;

import java.util.ArrayList;
import java.util.List;

public class UploadDaiYanImageLayout extends LinearLayout {

    private int parentPosition;
    private UploadManager uploadManager;
    /**
     * Defaults to 9. It is read when the adapter is rebuilt and again when the add cell is tapped.
     */
    private int limitSize = 9;
    private NestFullGridView gridView;
    private ArrayList<ImageBean> imageList = new ArrayList<>();
    private ImageAdapter adapter;

    public UploadDaiYanImageLayout(Context context) {
        this(context, null);
    }

    public UploadDaiYanImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadDaiYanImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.upload_image_layout, this, true);

        gridView = findViewById(R.id.gridview);
    }

    private void refreshAdapter() {

        // At most one placeholder, because loadImages clears the list first and a delete comes
        // here only when the list has none. With limit 9, 3 images give 4 cells and 9 images give
        // 9 cells with no add cell.
        if (imageList.size() < limitSize) {
            ImageBean imageBean = new ImageBean();
            imageBean.setAdd(true);
            imageList.add(imageBean);
        }

        // A new adapter is built over the same list object, so later in-place removals are visible
        // to it.
        adapter = new ImageAdapter(imageList);
        gridView.setAdapter(adapter);

    }

    /**
     * The prefix is joined to each entry only for display, while setImg keeps the bare value:
     * prefix "P" and entry "a.jpg" show "Pa.jpg" but keep "a.jpg". Every existing entry is
     * replaced. A null or empty list leaves only the add cell.
     */
    public void loadImages(String imageUrlPrefix, List<String> imageUrls) {
        List<ImageBean> imageBeans = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(imageUrls)) {
            for (String image : imageUrls) {
                ImageBean imageBean = new ImageBean();
                imageBean.setImg(image);
                imageBean.setFromService(true);
                imageBean.setShowImage(imageUrlPrefix + image);

                imageBeans.add(imageBean);

            }
        }

        imageList.clear();
        imageList.addAll(imageBeans);

        refreshAdapter();
    }

    /**
     * Copies every entry except the add cell into a new list. When the emptiness check fails, the
     * internal list itself is returned instead of a copy.
     */
    public ArrayList<ImageBean> getImageList() {
        if (CollectionUtils.isNotEmpty(imageList)) {
            ArrayList<ImageBean> imageBeans = new ArrayList<>();

            for (ImageBean imageBean : imageList) {
                if (!imageBean.isAdd()) {
                    imageBeans.add(imageBean);
                }
            }
            return imageBeans;
        }
        return imageList;
    }

    public int getLimitSize() {
        return limitSize;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public UploadManager getUploadMange() {
        return uploadManager;
    }

    public void setImageList(List<String> imageList) {
        // Same as loadImages with an empty prefix, so each display path equals its stored value.
        loadImages("", imageList);
    }

    public class ImageAdapter extends NestFullListAdapter<ImageBean> {

        public ImageAdapter(List<ImageBean> datas) {
            super(R.layout.upload_grid_list_item, datas);
        }

        @Override
        public void onBind(final int position, final ImageBean bean, NestFullViewHolder holder) {

            final ImageView deleteIcon = (ImageView) holder.getView(R.id.icon_delete);
            ImageView imageView = (ImageView) holder.getView(R.id.icon);

            if (bean.isAdd()) {

                // An empty path makes the placeholder drawable show. The delete icon is INVISIBLE,
                // so it keeps its layout space.
                ImageLoader.load(imageView, "", R.drawable.toolslib_upload_image_icon);
                deleteIcon.setVisibility(INVISIBLE);

            } else {


                ImageLoader.load(imageView, bean.getShowImage(), R.drawable.default_image_360_360);


                deleteIcon.setVisibility(VISIBLE);
            }

            deleteIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != uploadManager) {
                        imageList.remove(position);
                        // A full grid has no add cell; refreshAdapter puts it back below the limit.
                        if (getImageList().size() == imageList.size()) {
                            refreshAdapter();
                        } else {
                            gridView.refresh();
                        }

                        // Called after the grid is updated, with the index the image had before
                        // removal.
                        uploadManager.onImageDeleted(parentPosition, position);

                    }
                }
            });

            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != uploadManager && bean.isAdd()) {
                        // Counts the free slots. imageList still holds the add cell here, so with
                        // limit 9 and 3 images (4 entries) it reports 9 − (4 − 1) = 6.
                        uploadManager.onAddImageClick(parentPosition, limitSize - (imageList.size() - 1));
                    }

                }
            });

        }
    }

    /**
     * Takes effect on the next refreshAdapter. A lower limit does not remove images already in the
     * list.
     */
    public void setLimitSize(int limitSize) {
        this.limitSize = limitSize;
    }

    public void setParentPosition(int position) {
        this.parentPosition = position;
    }

    public void setUploadManager(UploadManager uploadManager) {

        this.uploadManager = uploadManager;
    }

    /**
     * Both callbacks receive the value from setParentPosition, which is 0 by default.
     */
    public interface UploadManager {
        void onImageDeleted(int parentPosition, int position);

        void onAddImageClick(int parentPosition, int maxSize);

    }

}
