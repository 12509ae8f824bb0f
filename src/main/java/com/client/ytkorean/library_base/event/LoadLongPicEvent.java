package com.client.ytkorean.library_base.event;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The pieces of a long picture, loaded off the main thread.
 */
public class LoadLongPicEvent {

    public List<Bitmap> bitmapList;

    /**
     * Bitmaps are held by reference. Recycling them in a receiver affects every other holder.
     */
    public LoadLongPicEvent(ArrayList<Bitmap> bitmapList) {
        this.bitmapList = bitmapList;
    }

    public List<Bitmap> getBitmapList() {
        return bitmapList;
    }
}
