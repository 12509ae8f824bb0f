/*
 * Keeps one static list of activities, shared across the process, in the order they were added.
 * The newest entry counts as the current activity, and all entries can be finished together.
 * Callers add and remove activities themselves, and the list holds each one until it is removed.
 */
package com.client.ytkorean.library_base.base;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * 应用程序Activity管理类:用于Activity管理和应用程序退出
 */
public class AppManager {

    public static AppManager instance;
    //创建一个集合 并且指定数据类型位Activity
    public static List<Activity> activityStack = new LinkedList<>();

    /**
     * Creates the single instance lazily, using double-checked locking on the class.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到集合
     */
    public synchronized void addActivity(Activity mActivity) {
        activityStack.add(mActivity);
    }

    /**
     * 获取当前Activity（栈中最后一个压入的）
     */
    public synchronized Activity currentActivity() {
        Activity activity = null;
        if (getActivityCount() > 0) {
            activity = activityStack.get(getActivityCount() - 1);
        }
        return activity;
    }

    public int getActivityCount() {
        return activityStack.size();
    }

    /**
     * 从集合中移除指定Activity
     */
    public synchronized void removeActivity(Activity activity) {
        // An activity that is not in the list is ignored, and when an activity appears more than
        // once only its first occurrence is removed.
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

    /**
     * 结束所有Activity
     */
    public synchronized void finishAllActivities() {
        int i = activityStack.size() - 1;
        while ( i > -1) {
            Activity activity = activityStack.get(i);
            removeActivity(activity);
            activity.finish();
            // The size is read again after each removal, so the loop works from the newest
            // activity back to the oldest until the list is empty.
            i = activityStack.size() - 1;
        }
    }
}
