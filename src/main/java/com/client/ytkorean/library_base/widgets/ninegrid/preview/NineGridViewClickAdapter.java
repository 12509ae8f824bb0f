/*
 * Holds the context and picture list a NineGridView shows; a tap on cell index opens
 * ShowPicturesDialog on that picture from the list, so the index must lie within it.
 */
package com.client.ytkorean.library_base.widgets.ninegrid.preview;

import android.content.Context;

import com.client.ytkorean.library_base.utils.ShowPicturesDialog;
import com.client.ytkorean.library_base.widgets.ninegrid.ImageInfo;

import java.util.List;

/**
 * Pictures of a NineGridView; a tapped cell opens its big image.
 */
public class NineGridViewClickAdapter {
    public Context context;
    public List<ImageInfo> imageInfo;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(int index) {
        ShowPicturesDialog.showPictures(context, imageInfo.get(index));
    }
}
