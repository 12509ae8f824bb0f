/*
 * Starts the ARouter library once and keeps a RouterHelper instance as the marker that this has
 * been done.
 */
package com.client.ytkorean.library_base.router;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.client.ytkorean.library_base.utils.Utils;

public class RouterHelper {

    public static RouterHelper instance;

    /**
     * The method is synchronized around the null check, so repeated or concurrent calls initialize
     * only once. The debug switches are set before ARouter.init, the order ARouter expects.
     */
    public static synchronized void init(Application application) {
        if (null == instance) {
            instance = new RouterHelper(application);
            //仅在debug包下调用
            if (Utils.isApkInDebug(application)) {
                ARouter.openLog();
                ARouter.openDebug();
            }
            ARouter.init(application);
        }
    }

    public RouterHelper(Application application) {

    }

}
