/*
 * Asks whether to hand in or leave a running test. Submit dismisses the dialog and posts a
 * FinishTestEvent on the default EventBus for its subscriber. Exit dismisses the dialog and
 * finishes the activity it was built with.
 */
package com.dorvazo.client.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.dorvazo.client.R;
import com.dorvazo.client.event.FinishTestEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 水平测试中途退出的确认：交卷按已答题目出结果，退出则关闭测试页
 */
public class PracticeExitDialog extends Dialog {

    public Activity activity;

    public PracticeExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_practice_exit);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            dismiss();
            EventBus.getDefault().post(new FinishTestEvent());
        });
        findViewById(R.id.tv_exit).setOnClickListener(v -> {
            // Dismissing first keeps the dialog window from outliving the activity that finish()
            // closes.
            dismiss();
            activity.finish();
        });
    }
}
