package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.client.ytkorean.library_base.net.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载. Listener calls other than onStart come on a background thread.
 */
public class DownloadUtil {
    /**
     * A client of its own with OkHttp's default timeouts. It is separate from ApiClient's client,
     * so no token header is added.
     */
    public static OkHttpClient client = new OkHttpClient();

    /**
     * Saves url to path, reporting progress in percent. With keepExisting an existing file at
     * path is reported through onExist and not fetched again. A failed download leaves no file.
     */
    public static void download(String url, String path, DownloadListener listener, boolean keepExisting) {
        File file = new File(path);
        if (keepExisting && file.exists()) {
            listener.onExist();
            return;
        }
        // Runs on the caller's thread before the request is built, so a bad url gives onFail right
        // after onStart.
        listener.onStart();
        Request request;
        try {
            // url() throws IllegalArgumentException for a string that is not an http or https url.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onFail("下载地址错误");
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFail("下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the body frees the connection on every path, including the early return.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        listener.onFail("下载失败 " + response.code());
                        return;
                    }
                    // Creates the target directory; an existing directory is left as it is.
                    file.getParentFile().mkdirs();
                    // -1 when the server sends no length; progress is then not reported at all.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int read; (read = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                // done * 100 is computed as a long, so large files do not
                                // overflow: 3 MB of 6 MB gives 50.
                                listener.onProgress((int) (done * 100 / total));
                            }
                        }
                    }
                    listener.onFinish(file.getPath());
                } catch (IOException e) {
                    // The partial file is removed, so a later call with keepExisting does not take
                    // it as complete.
                    file.delete();
                    listener.onFail("下载失败");
                }
            }
        });
    }

    /**
     * Saves a picture into the pictures directory under the last part of its url plus ".jpg".
     */
    public static void downloadPicture(String url, DownloadListener listener, boolean keepExisting) {
        // lastIndexOf keeps the "/", which joins the name to the directory: ".../img/b.png" is
        // saved as "<Pictures>/b.png.jpg".
        download(url, AppUtils.getPictureDri() + url.substring(url.lastIndexOf("/")) + ".jpg", listener, keepExisting);
    }

    /**
     * Has the media scanner add the file, so the gallery shows it.
     */
    public static void updatePhotoMedia(String path, Context context) {
        // No mime types and no callback are passed, so completion is not reported.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
