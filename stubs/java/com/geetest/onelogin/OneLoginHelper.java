// Stand-in for the Geetest OneLogin carrier login SDK (not served by Maven Central): it has no
// carrier link, so every token request reports (on the main thread) that one-key login is not
// available and the app falls back to phone login.
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper init(Context context) {
        return this;
    }

    /**
     * appId and timeout are ignored here; the SDK asks the carrier within timeout.
     */
    public void preGetToken(String appId, int timeout, AbstractOneLoginListener listener) {
        reportUnavailable(listener);
    }

    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    public void requestToken(AbstractOneLoginListener listener) {
        reportUnavailable(listener);
    }

    public void dismissAuthActivity() {
    }

    private static void reportUnavailable(AbstractOneLoginListener listener) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", 500);
            result.put("errorCode", "-20200");
            result.put("msg", "one-key login is not available");
        } catch (JSONException ignored) {
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }
}
