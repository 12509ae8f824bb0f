/*
 * Wraps a click listener so that a click arriving less than 500 ms after the last accepted click
 * is dropped, and only accepted clicks reach the subclass's noDoubleClick.
 */
package com.client.ytkorean.library_base.utils;

import android.view.View;

public abstract class NoDoubleClickListener implements View.OnClickListener {

    /**
     * Starts at 0, so the first click on a listener instance passes the check.
     */
    public long lastClickTime = 0;

    @Override
    public synchronized void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();//记录当前点击的时间
        if (currentClickTime - lastClickTime < 500) {//小于500毫秒认定为不是两次都完整的点击动作
            return;//直接返回
        }
        //记录此次点击的时间
        lastClickTime = currentClickTime;
        //自定义一个方法交给onClick执行
        noDoubleClick(v);
    }

    public abstract void noDoubleClick(View v);

}
