package com.client.ytkorean.library_base.net;

/**
 * Progress of one file download (DownloadUtil): start, progress in percent, the saved path, an
 * already present file, or the reason it failed.
 */
public interface DownloadListener {
    void onStart();

    void onProgress(int progress);

    void onFinish(String path);

    /**
     * Called instead of onStart when an existing file is kept.
     */
    void onExist();

    void onFail(String errorInfo);
}
