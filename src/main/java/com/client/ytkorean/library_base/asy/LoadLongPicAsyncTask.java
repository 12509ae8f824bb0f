/*
 * Downloads one image from a URL off the main thread, slices it into horizontal strips, and posts
 * the list of strips on the EventBus when done. An empty URL, a failed decode or any exception
 * gives an empty list instead of an error, so subscribers still receive an event.
 */
package com.client.ytkorean.library_base.asy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.client.ytkorean.library_base.event.LoadLongPicEvent;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LoadLongPicAsyncTask extends AsyncTask<String, Void, ArrayList<Bitmap>> {

    @Override
    public ArrayList<Bitmap> doInBackground(String... strings) {
        ArrayList<Bitmap> resultBitmap = new ArrayList<>();
        if (TextUtils.isEmpty(strings[0])) {
            return resultBitmap;
        }
        Bitmap bitmap;
        try {
            URL newUrl = new URL(strings[0]);
            URLConnection conection = newUrl.openConnection();
            conection.connect();

            BitmapFactory.Options options = new BitmapFactory.Options();
            bitmap = BitmapFactory.decodeStream(conection.getInputStream(), null, options);
            if (bitmap != null) {
                //图片拆分
                int count = bitmap.getHeight() / 2000 + 1;
                // The count is height / 2000 + 1. A 4500-pixel-high image gives 3 strips starting
                // at y 0, 1500 and 3000, each 1499 pixels tall, while an image under 2000 pixels
                // stays a single strip.
                for (int i = 0; i < count; i++) {
                    Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, (int) (bitmap.getHeight() / (double) count * i), bitmap.getWidth(),
                            (int) (bitmap.getHeight() / (double) count) - 1);
                    resultBitmap.add(newBitmap);
                }
                // The source is recycled only after every strip has been copied out of it.
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultBitmap;
    }

    @Override
    public void onPostExecute(ArrayList<Bitmap> bitmaps) {
        super.onPostExecute(bitmaps);
        // Posting from onPostExecute delivers the list on the main thread.
        EventBus.getDefault().post(new LoadLongPicEvent(bitmaps));
    }
}
