/*
 * Starts single-file downloads through the FileDownloader library and forwards its events to a
 * caller's FileDownLoaderCallBack. getInstance hands out one lazily created instance.
 * startDownLoadFileSingle builds a task with a new listener on each call, so each download reports
 * to its own callback.
 */
package com.dorvazo.client.utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class FileDownloadUtil {
    public static FileDownloadUtil instance;
    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static FileDownloadUtil getInstance() {
        if (instance == null) {
            instance = new FileDownloadUtil();
        }
        return instance;
    }

    /**
     * Only progress, completed and error reach the callback; pending, paused and warn are dropped.
     * downLoadPrepare is never called from this listener, and a null callBack silences every
     * event.
     */
    private FileDownloadListener fileDownloadListener(final FileDownLoaderCallBack callBack) {
        return new FileDownloadListener() {
            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                if(callBack!=null){
                    callBack.downLoadProgress(task,soFarBytes,totalBytes);
                }
            }

            @Override
            public void completed(BaseDownloadTask task) {
                if(callBack!=null){
                    callBack.downLoadCompleted(task);
                }
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                if(callBack!=null){
                    callBack.downLoadError(task,e);
                }
            }

            @Override
            public void warn(BaseDownloadTask task) {

            }
        };
    }

    /**
     * 根据下载的地址和存放的sd卡路径下载
     * @param url  下载的地址
     * @param filePath 存放的sd卡路径
     * @param fileDownLoaderCallBack 回调接口
     */
    public int startDownLoadFileSingle(String url, String filePath,final FileDownLoaderCallBack fileDownLoaderCallBack) {
      // Returns the int that the task's start() gives, which identifies the download within
      // FileDownloader.
      return   FileDownloader.getImpl().create(url)
                .setPath(filePath)
                .setListener(fileDownloadListener(fileDownLoaderCallBack))
                .start();
    }


    /**
     * Implementers must supply all four methods, though the listener above invokes only three of
     * them.
     */
    public interface FileDownLoaderCallBack{
        /**
         * 展示进度
         */
        void downLoadProgress(BaseDownloadTask task, int sofar, int total);

        /**
         * 下载准备
         */
        void downLoadPrepare(BaseDownloadTask task, int sofar, int total);

        /**
         * 下载完成
         */
        void downLoadCompleted(BaseDownloadTask task);

        /**
         * 下载出错
         */
        void downLoadError(BaseDownloadTask task, Throwable e);
    }
}
