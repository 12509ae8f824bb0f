/*
 * Launches a chain of share actions in the order held by shareOrder, one step per call.
 * startNextShare starts again from the first entry. Each ShareSuccEvent of type 1 or 2 passed to
 * onEvent moves to the next entry, and the chain stops quietly past the end. init must be called
 * first, because every step reads the activity and the share text from fields.
 */
package com.dorvazo.client.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dorvazo.client.event.ShareSuccEvent;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.utils.WxShareUtil;

import java.util.List;

/**
 * 连续分享的助手类
 * 调用 startNextShare() 从头开始, 每次分享成功后通过 onEvent 继续下一个分享
 * 如果不需要改变顺序，则直接使用默认顺序 SHARED_WX - SHARED_QQ - SHARED_FIR
 */
public class SuccessiveShareHelper {

    /**
     * Index in shareOrder of the step last launched; reSet makes it -1 so that the increment in
     * startNextShare lands on 0.
     */
    public int sharePosition = 0;

    public static final int SHARED_WX = 1;
    public static final int SHARED_QQ = 2;
    public static final int SHARED_FIR = 3;
    public Integer[] shareOrder = {SHARED_WX, SHARED_QQ, SHARED_FIR};

    public String shareUrl;
    public String shareTitle;
    public String shareDesc;

    public BaseActivity mActivity;

    public void init(BaseActivity mActivity, String shareUrl, String shareTitle, String shareDesc) {
        this.mActivity = mActivity;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
    }

    /**
     * Codes other than 1-3 in the list match no case, so that step launches nothing and the chain
     * waits there.
     */
    public void setShareOrder(List<Integer> shareOrder) {
        this.shareOrder = shareOrder.toArray(new Integer[0]);
    }

    public void startNextShare() {
        startNextShare(true);
    }

    private void reSet() {
        sharePosition = -1;
    }

    /**
     * Other share types leave the position unchanged, so the chain pauses until a type 1 or 2
     * event arrives.
     */
    public void onEvent(ShareSuccEvent shareSuccEvent) {
        int shareType = shareSuccEvent.getShareType();
        switch (shareType) {
            case 1:
            case 2:
                startNextShare(false);
                break;
        }
    }

    private void startNextShare(boolean reset) {
        if (reset) {
            reSet();
        }
        sharePosition++;
        // Example: with the default three-step order, a fourth call sets sharePosition to 3, which
        // is past length - 1 = 2, so nothing is launched.
        if (sharePosition > shareOrder.length - 1) return;
        switch (shareOrder[sharePosition]) {
            case SHARED_WX:
                WxShareUtil.shareUrl(mActivity, shareTitle, shareDesc, shareUrl, 1);
                break;
            case SHARED_QQ:
                shareToQQ();
                break;
            case SHARED_FIR:
                WxShareUtil.shareUrl(mActivity, shareTitle, shareDesc, shareUrl, 0);
        }
    }


    /**
     * 分享到qq
     */
    private void shareToQQ() {
        try {
            PackageManager packageManager = mActivity.getPackageManager();
            // Reads this app's own label to send as appName; if the lookup throws
            // NameNotFoundException, the error is logged and the QQ step launches nothing.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(mActivity.getPackageName(), 0);
            Bundle params = new Bundle();
            {
                params.putString("title", shareTitle);// 标题
                params.putString("targetUrl", shareUrl);
                params.putString("summary", shareDesc);// 摘要
                params.putString("appName", applicationInfo.loadLabel(packageManager).toString());
            }
            qqShareUtils.ShareToQQ(mActivity, params);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
