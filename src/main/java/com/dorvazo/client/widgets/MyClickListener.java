/*
 * Sorts touches on a view into a single click, a double click or a held press. Each ACTION_DOWN
 * counts a press and schedules a check clickDelay ms later, and ACTION_UP marks the press released
 * through the same Handler. The first check to run picks the callback from clickCount and
 * released. It then drops every pending message and resets the count, so two presses inside one
 * window are reported once, as a double click.
 */
package com.dorvazo.client.widgets;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorvazo.client.utils.TextViewUtils;

public class MyClickListener implements View.OnTouchListener
{
    public       int             clickCount         = 0;
    /**
     * This is set to 0 on each press and to 1 by a runnable posted after release, and it is read
     * only by the delayed check.
     */
    public       int             released           = 0;// 确保按钮处于抬起状态
    /**
     * The field is static, so changing it changes the window for every listener instance.
     */
    public static int             clickDelay         = 400;
    public       Handler         handler;
    public       MyClickCallBack callBack;

    public MyClickListener(MyClickCallBack callBack)
    {
        this.callBack = callBack;
        // Handler() binds to the looper of the thread that builds the listener, so it must be
        // constructed on a thread with a looper.
        handler = new Handler();
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event)
    {

        switch (event.getAction())
        {

            case MotionEvent.ACTION_DOWN:
                clickCount++;
                released = 0;
                final int touchX = (int) event.getX();
                final int touchY = (int) event.getY();
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (clickCount == 1 && released == 1)
                        {
                            callBack.onSingleClick();
                        }
                        else if (clickCount == 2)
                        {
                            callBack.onDoubleClick();
                        }
                        else if (clickCount == 1 && released == 0)
                        {
                            // A press still held when the check runs reports the text under the
                            // touch point for a TextView, and an empty string for any other view.
                            if (v instanceof TextView)
                            {
                                String selection = TextViewUtils.getTextViewSelectionByTouch((TextView) v, touchX, touchY);
                                callBack.onTextSelected(selection);
                            }
                            else
                            {
                                callBack.onTextSelected("");
                            }
                        }
                        // Example: down at 0 ms, up, then down at 200 ms leaves clickCount at 2
                        // when the 400 ms check runs. onDoubleClick fires, and this removal drops
                        // the check posted at 200 ms.
                        handler.removeCallbacksAndMessages(null);
                        clickCount = 0;
                    }
                }, clickDelay);
                break;

            case MotionEvent.ACTION_UP:

                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        released = 1;
                    }
                });
                break;

        }

        return true;
    }


    public interface MyClickCallBack
    {
        void onDoubleClick();

        void onSingleClick();

        void onTextSelected(String selection);// 返回空字符串说明未选中
    }
}
