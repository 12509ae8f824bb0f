package com.client.ytkorean.library_base.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.net.BaseHttpUrl;
import com.client.ytkorean.library_base.router.RouterHelper;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.utils.UserInfoUtils;
import com.client.ytkorean.library_base.utils.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Application base: holds the context, the login token (kept in prefs under "token"), the server
 * choice and the WeChat api, and gates screens on login.
 */
public class BaseApplication extends Application {

    /**
     * The same id goes to createWXAPI and to registerApp in onCreate; both calls must get one
     * value.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Opened by name through setClassName, so this library needs no reference to the screen's
     * class. A rename of that class must be repeated here.
     */
    public static final String ONE_LOGIN_ACTIVITY = "com.dorvazo.client.ui.login.onekey.OneLoginActivity";

    public static Context context;
    /**
     * An empty token means logged out; isLogin only tests for emptiness.
     */
    public static String token = "";
    public static boolean isDebug;
    /**
     * The servers of the settings "release_server" and "test_server" (see BaseHttpUrl.server);
     * currentServer is one of the two objects, so callers compare them with ==.
     */
    public static String releaseServer;
    public static String testServer;
    public static String currentServer;
    public static IWXAPI api;
    /**
     * True when the installed version is newer than the server's.
     */
    public static boolean versionAhead;
    public static boolean hideAppPromotion;
    /**
     * Web pages ask the user before going on past an SSL error.
     */
    public static boolean sslErrorPromptEnabled = true;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        isDebug = Utils.isApkInDebug(this);
        releaseServer = BaseHttpUrl.server(this, "release_server");
        testServer = BaseHttpUrl.server(this, "test_server");
        // The app always starts on the release server. Changing currentServer later does not
        // rebuild baseUrl, so both must be set together.
        currentServer = releaseServer;
        BaseHttpUrl.BaseURL.baseUrl = BaseHttpUrl.buildUrl(currentServer);
        // The token must be loaded before the isLogin check below, or a saved login would look
        // absent.
        token = (String) SharedPreferenceUtil.get(this, "token", "");
        if (isLogin()) {
            UserInfoUtils.restoreUserInfo();
        }
        // The WeChat api is ready only at the end of onCreate; code run earlier in start-up sees
        // it as null.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        RouterHelper.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(token);
    }

    /**
     * True when logged in; otherwise opens the one-key login screen from the given context (when
     * there is one) and returns false.
     */
    public static boolean ensureLoggedIn(Context activity) {
        if (isLogin()) {
            return true;
        }
        if (activity != null) {
            Intent intent = new Intent().setClassName(activity, ONE_LOGIN_ACTIVITY);
            // Android needs FLAG_ACTIVITY_NEW_TASK to start a screen from a context that is not an
            // Activity, such as the application context.
            if (!(activity instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivity(intent);
        }
        return false;
    }

    public static boolean checkLogin(Context activity) {
        return ensureLoggedIn(activity);
    }

    /**
     * Member content (follow-draw videos, detail listening): needs a login and a member account.
     */
    public static boolean checkAccess(Context activity) {
        if (!checkLogin(activity)) {
            return false;
        }
        if (Constants.User.vip != 1) {
            Toast.makeText(activity, "该内容仅限会员学习", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public static boolean isExited(Activity activity) {
        // True for null, finishing or destroyed screens; check it before touching views from late
        // callbacks.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Called after a new token is stored: the saved profile belonged to the old token. Requests
     * read the token when they are made.
     */
    public void onTokenUpdated() {
        UserInfoUtils.clear();
    }

    /**
     * Forgets the signed-in user after logout.
     */
    public void clearLoginState() {
        // Clearing the field makes isLogin false at once.
        token = "";
        UserInfoUtils.clear();
    }

    /**
     * Closes every screen and ends the process.
     */
    public void exitApp() {
        AppManager.getInstance().finishAllActivities();
        // Screens are finished first so each gets its onDestroy before the process ends.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
