package com.dorvazo.client.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 分享到QQ: hands the title, summary and link to the QQ app as a text share.
 */
public class qqShareUtils {

    public static void ShareToQQ(Activity activity, Bundle params) {
        // setPackage limits the send to the QQ app. The text is the summary, a newline, then
        // targetUrl.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mobileqq");
        intent.putExtra(Intent.EXTRA_SUBJECT, params.getString("title"));
        intent.putExtra(Intent.EXTRA_TEXT, params.getString("summary") + "\n" + params.getString("targetUrl"));
        // Nothing happens where QQ is not installed.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
