/*
 * Cell model written through setters. Only add and showImage have getters, so img and fromService
 * are stored here but never read back.
 */
package com.qualanex.xlty.driver.bean;

/**
 * One cell of the image upload grid: either the add placeholder, or an image with its stored
 * path (img) and the url it is shown from.
 */
public class ImageBean {
    /**
     * A new ImageBean has add false and every string null until the setters run.
     */
    private boolean add;
    private String img;
    private boolean fromService;
    private String showImage;

    public boolean isAdd() {
        return add;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setFromService(boolean fromService) {
        this.fromService = fromService;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }
}
