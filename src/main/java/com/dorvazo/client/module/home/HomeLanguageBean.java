/*
 * Plain holder for one home-screen language entry, created through its one three-argument
 * constructor because it declares no no-arg constructor. It has no Gson annotations.
 */
package com.dorvazo.client.module.home;

public class HomeLanguageBean {
    /**
     * This is an int id rather than a path or URL, and this class does not resolve it to anything.
     */
    public int imageId;

    public String jumpUrl;

    public String title;

    public HomeLanguageBean(int imageId, String jumpUrl, String title) {
        this.imageId = imageId;
        this.jumpUrl = jumpUrl;
        this.title = title;
    }

    public int getImageId() {
        return imageId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
