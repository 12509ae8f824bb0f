package com.client.ytkorean.library_base.widgets.ninegrid;

import java.io.Serializable;

/**
 * One picture of a grid: the small image shown in the cell and the big one shown on preview.
 */
public class ImageInfo implements Serializable {
    /**
     * Serializable, so it can be put in an Intent or Bundle as is; each URL may be null until set.
     */
    public String thumbnailUrl;
    public String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
