/*
 * Carries the picker's selected ImageItem list to subscribers, stored as given without copying.
 */
package com.client.ytkorean.library_base.event;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

/**
 * The photos just picked.
 */
public class GetPickPhotosEvent {

    public List<ImageItem> imageItems;

    public GetPickPhotosEvent(List<ImageItem> imageItems) {
        this.imageItems = imageItems;
    }
}
