/*
 * One entry in an image upload list: a url plus a type tag that tells real images apart from the
 * add-more slot.
 */
package com.altenix.medicaluser.entity;

public class UploadImageInfo {

    private String url;
    private String type;

    /**
     * Constructing with no arguments marks a real image; url stays null until setUrl is called.
     */
    public UploadImageInfo() {
        type = "img";
    }

    /**
     * type 为 "更多" 时是添加图片的占位项
     */
    public UploadImageInfo(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
