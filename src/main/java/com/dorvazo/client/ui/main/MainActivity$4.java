package com.dorvazo.client.ui.main;

import com.dorvazo.client.module.main.GetSingleWindowBean;
import com.client.ytkorean.library_base.utils.GsonUtil;
import com.client.ytkorean.library_base.net.DownloadListener;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;

/**
 * Download callback for the single popup image; only onFinish acts, and failures persist nothing.
 */
public class MainActivity$4 implements DownloadListener {
    public GetSingleWindowBean singleWindow;
    public MainActivity activity;

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int currentLength) {

    }

    @Override
    public void onFinish(String path) {
        //下载成功后保存图片路径和弹窗数据
        singleWindow.getData().setImagePath(path);
        // The path is stored inside the bean before serializing, so the saved JSON refers to the
        // downloaded file.
        SharedPreferenceUtil.put(activity.getActivity(), "Init_Ad_Data", GsonUtil.toJson(singleWindow));
    }

    @Override
    public void onFail(String errorMsg) {
    }

    @Override
    public void onExist() {

    }
}
