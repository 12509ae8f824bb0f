/*
 * Pairs text content with a list of ImageItem entries from the image picker library.
 */
package com.dorvazo.client.module;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class SocialSaveData {
    public String content;
    public List<ImageItem> iData = new ArrayList<>();

    public SocialSaveData(String content, List<ImageItem> iData) {
        this.content = content;
        // The constructor overwrites the empty default list with its argument, so passing null
        // leaves iData null.
        this.iData = iData;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ImageItem> getiData() {
        return iData;
    }

    public void setiData(List<ImageItem> iData) {
        this.iData = iData;
    }
}
