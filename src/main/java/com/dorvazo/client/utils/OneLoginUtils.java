/*
 * Wraps the OneLogin SDK for one-tap sign-in. oneLoginInit gives the SDK the application context.
 * requestToken first pre-fetches the number, and only if that succeeds does it open the
 * authorization page, whose outcome goes to a single OneLoginListener callback. closeAuthActivity
 * dismisses that page. The activity and listener passed to the constructor are the only state the
 * calls share.
 */
package com.dorvazo.client.utils;

import android.app.Activity;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONObject;

/**
 * 一键登录工具：先预取号，成功后拉起授权页取 token，结果交给 OneLoginListener。
 */
public class OneLoginUtils {

    public static final String ONE_LOGIN_APP_ID = "YOUR_ONELOGIN_APP_ID";

    public Activity activity;
    public OneLoginListener listener;

    public OneLoginUtils(Activity activity, OneLoginListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void oneLoginInit() {
        OneLoginHelper.with().init(activity.getApplicationContext());
    }

    /**
     * 预取号成功才拉起授权页；授权页返回的结果按状态码分给各个回调。
     */
    public void requestToken() {
        // A null result or any status other than 200 ends the flow with onPreGetTokenFaild, so the
        // authorization page is never opened.
        OneLoginHelper.with().preGetToken(ONE_LOGIN_APP_ID, 5000, new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject result) {
                if (result == null || result.optInt("status") != 200) {
                    listener.onPreGetTokenFaild();
                    return;
                }
                listener.onPreGetTokenFinish();
                // Only reached after a successful pre-fetch, so the listener always hears
                // onPreGetTokenFinish before the page opens.
                OneLoginHelper.with().requestToken(new AbstractOneLoginListener() {
                    @Override
                    public void onResult(JSONObject json) {
                        String errorCode = json.optString("errorCode");
                        if (json.optInt("status") == 200) {
                            // process_id goes into the first argument and authcode into the third,
                            // whatever the interface parameters are called.
                            listener.onRequestTokenSuccess(json.optString("process_id"),
                                    json.optString("token"), json.optString("authcode"));
                        } else if ("-20301".equals(errorCode)) {
                            // 授权页点了返回
                            listener.onAuthBackPressed();
                        } else if ("-20303".equals(errorCode)) {
                            // 授权页点了"其他方式登录"
                            listener.onCustomButtonClick();
                        } else {
                            // Any other non-200 outcome, including an unknown or empty errorCode,
                            // lands here.
                            listener.onRequestTokenFilad();
                        }
                    }
                });
            }
        });
    }

    public void closeAuthActivity() {
        OneLoginHelper.with().dismissAuthActivity();
    }

    public interface OneLoginListener {
        void onCustomButtonClick();

        void onAuthBackPressed();

        void onPreGetTokenFaild();

        void onPreGetTokenFinish();

        /**
         * Receives, in this order, the process_id, token and authcode fields of the token result.
         */
        void onRequestTokenSuccess(String requestCode, String token, String operator);

        void onRequestTokenFilad();
    }
}
