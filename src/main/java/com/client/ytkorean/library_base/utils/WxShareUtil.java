package com.client.ytkorean.library_base.utils;

import android.app.Activity;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 微信小程序和分享, through the app's IWXAPI (BaseApplication.api).
 */
public class WxShareUtil {
    /**
     * Original id of the app's mini program.
     */
    public static String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

    public static void openMiniProgram(String path) {
        // Sends no extData.
        openMiniProgram(path, null);
    }

    /**
     * Opens the mini program at path; extend is handed to it as extData.
     */
    public static void openMiniProgram(String path, String extend) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        req.path = path;
        req.extData = extend;
        // Always opens the released mini program, never a development or preview build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // BaseApplication.api must be set before this is called, or this throws
        // NullPointerException.
        BaseApplication.api.sendReq(req);
    }

    /**
     * Shares a web page link.
     *
     * @param scene SendMessageToWX.Req.WXSceneSession (0, a chat) or WXSceneTimeline (1, moments)
     */
    public static void shareUrl(Activity activity, String title, String desc, String url, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction tags the request so the response can be matched to it; the millisecond time
        // keeps successive shares distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        BaseApplication.api.sendReq(req);
    }
}
