/*
 * Runs on-screen countdowns and computes second offsets from the current time. Each getTimer
 * overload builds a CountDownTimer, stores it in the shared static timer and disables the view. On
 * each tick it writes the remaining time into the view when the view is a TextView, and finishing
 * restores clicks and the given title. Only the most recently started timer is held, so
 * cancelTimer stops that one and runs its onFinish to restore its view.
 */
package com.dorvazo.client.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

/***
 * 说明：倒计时工具
 */
public class CountDownTimerUtils {

    /**
     * Replaced by every getTimer call; the anonymous timer it holds keeps a reference to the view,
     * hence the lint suppression.
     */
    @SuppressLint("StaticFieldLeak")
    public static CountDownTimer timer;
    public static String TAG = "CountDownTimerUtils";

    public static void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Called by hand because cancel does not run onFinish, and the view would otherwise
            // stay unclickable with the countdown text.
            timer.onFinish();
        }

    }

    /***
     * 距离今天结束剩余多少秒
     */
    public static int getMiao(){
        Calendar curD = Calendar.getInstance(); //获取当前日期
        int year =  curD.get(Calendar.YEAR);
        int month =  curD.get(Calendar.MONTH);
        int day =  curD.get(Calendar.DAY_OF_MONTH);

        // Midnight is built as day+1 at 00:00:00, and the lenient calendar rolls this over month
        // and year ends. At 23:59:30 the result is 30 seconds.
        long todaySecond =new GregorianCalendar(year,month,day+1,0,0,0).getTimeInMillis() -curD.getTimeInMillis();
        return (int)(todaySecond/1000);

    }

    /**
     * 根据读的时间戳，算出相距时间
     * @param timestamp
     */
    public static int setYoursData(long timestamp) {
        Calendar curD = Calendar.getInstance(); //获取当前日期
        // Positive for a future timestamp and negative for a past one, in milliseconds before the
        // division.
        long second = timestamp - curD.getTimeInMillis();

        // The division is done on the long before the cast, so the millisecond difference is
        // turned into seconds before being narrowed to int.
        return (int) (second / 1000);
    }


    /**
     * @param second   秒
     * @param tv       点击的tv
     * @param tabTitle 恢复默认值
     */
    public static void getTimer(int second, final View tv, final String tabTitle) {

        // The extra 1500 ms makes the first tick show exactly second. For second=60 the first
        // onTick gets about 61500, giving 61-1=60. The long multiply keeps large second values
        // from overflowing int.
        timer = new CountDownTimer(second * 1000L + 1500, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                long leftTime = millisUntilFinished / 1000 - 1;
                if (tv instanceof TextView) {

                    // Splits leftTime into unpadded parts, so 3661 shows as "1:1:1".
                    int h = (int) (leftTime / 3600);
                    int m = (int) ((leftTime - h * 3600) / 60);
                    int s = (int) (leftTime - h * 3600 - m * 60);

                    StringBuilder content=new StringBuilder();
                    content.append(h);
                    content.append(":");
                    content.append(m);
                    content.append(":");
                    content.append(s);
                    ((TextView) tv).setText(content.toString());
                }
                // leftTime hits zero while about 1.5 s of the timer still remain, so the view is
                // restored here and the timer cancelled at once.
                if (leftTime == 0) {
                    onFinish();
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                tv.setClickable(true);    //重新获得点击
                if (tv instanceof TextView) ((TextView) tv).setText(tabTitle);
            }
        };
        timer.start();
        // Disabled right after start so the view ignores clicks until onFinish re-enables it.
        tv.setClickable(false);  //防止重复点击
    }

    /**
     * @param second                  秒
     * @param iv                      点击的tv
     * @param tabTitle                恢复默认值
     * @param deleteFX
     */
    public static void getTimer(final int second, final View iv, final String tabTitle, final boolean deleteFX) {

        timer = new CountDownTimer(second * 1000L + 1500, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                long leftTime = millisUntilFinished / 1000 - 1;
                if (iv instanceof TextView) {
                    // Same 1500 ms offset and tick handling as the other overload, but the text
                    // shows hours, minutes and seconds with Chinese unit characters instead of
                    // colons.
                    int h = (int) ((leftTime / 3600));
                    int m = (int) (((leftTime - h * 3600) / 60));
                    int s = (int) (((leftTime - h * 3600 - m * 60)));

                    ((TextView) iv).setText(h + "时" + m + "分" + s + "秒");
                }
                if (leftTime == 0) {
                    onFinish();
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                iv.setClickable(true);    //重新获得点击
                if (iv instanceof TextView) ((TextView) iv).setText(tabTitle);
            }
        };
        timer.start();
        iv.setClickable(false);  //防止重复点击
    }
}
