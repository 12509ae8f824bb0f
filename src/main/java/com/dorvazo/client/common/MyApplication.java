/*
 * Application class that records itself as the static instance, installs MultiDex, and starts
 * Umeng analytics, Bugly crash reporting and OneLogin one-tap login only after a stored
 * "AGREE_PRIVACY" flag reads true. onCreate decides whether this runs at all. initUmeng sets up
 * Umeng first and then calls initCrashReport and initOneLogin in that order. getProcessName reads
 * the current process name from /proc so that Bugly uploads only from one process. ensureLoggedIn
 * and isLoggedIn test a token value and can open OneLoginActivity when it is empty.
 */
package com.dorvazo.client.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.dorvazo.client.ui.login.onekey.OneLoginActivity;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.utils.LogUtil;
import com.client.ytkorean.library_base.utils.MajiaUtils;
import com.client.ytkorean.library_base.utils.MateDataUtils;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONObject;

/**
 * Desc: app 基类
 */
public class MyApplication extends BaseApplication {
    public String tag = MyApplication.class.getSimpleName();
    public static MyApplication instance;
    public static boolean isLoggedIn() {
        // Passes a null context, so this check never opens the login screen and only reports
        // whether a token is set.
        return ensureLoggedIn(null);
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files right after the base context is attached, so classes
        // stored in them can load later.
        MultiDex.install(this);
    }

    public final void initCrashReport() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // True when the name could not be read (null) or equals the package name, so a secondary
        // process such as "pkg:push" does not upload reports.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
    }

    public final void initOneLogin() {
        OneLoginHelper.with().init(this);
        // Requests a token before the login screen is shown; the result is only logged, and a null
        // result is ignored.
        OneLoginHelper.with().preGetToken("YOUR_ONELOGIN_APP_ID", 5000, new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject result) {
                if (result != null) {
                    LogUtil.d(tag, result.toString());
                }
            }
        });
    }

    public void initUmeng() {
        // 在此处初始化基础库(必须步骤)
        /*
          初始化common库
          参数1:上下文
          参数2:友盟 app key
          参数3:友盟 channel
          参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机
          参数5:Push推送业务的secret
        */
        if (MajiaUtils.isMajiabao()) {
            // When MajiaUtils.isMajiabao() is true, the push secret is passed as null; otherwise
            // the same key and channel are used together with the push secret.
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY",
                    MateDataUtils.getChannelCode(this),
                    UMConfigure.DEVICE_TYPE_PHONE, null);
        } else {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY",
                    MateDataUtils.getChannelCode(this),
                    UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        }
        UMConfigure.setLogEnabled(false);
        // 设置应用的渠道号
        UMUtils.setChannel(this, MateDataUtils.getChannelCode(this));

        // 初始化Bugly崩溃上报
        initCrashReport();

        // 一键登录初始化
        initOneLogin();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // An absent value reads as false, so none of the SDKs start until the flag is stored as
        // true.
        if ((boolean) SharedPreferenceUtil.getNotClear(instance, "AGREE_PRIVACY", false)) {
            initUmeng();
        }
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        String processName = null;
        try {
            // The file holds the command line with NUL separators; readLine splits only on line
            // breaks, and trim then strips the leading and trailing NULs because it drops every
            // character up to U+0020, so "app\0\0" becomes "app".
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    /**
     * 确保是否已经登录
     *
     * @param activity 上下文
     * @return 如果用户token已经记录就返回true
     */
    public static boolean ensureLoggedIn(Context activity) {
        if (!TextUtils.isEmpty(token)) {
            return true;
        } else {
            // Only a non-null context opens OneLoginActivity; the result is false either way when
            // no token is set.
            if (activity != null) {
                activity.startActivity(new Intent(activity, OneLoginActivity.class));
            }
            return false;
        }
    }
}
