/*
 * Offers the placement test: the go button dismisses the dialog and starts PracticeTestActivity
 * from the owning activity, and the close button only dismisses it.
 */
package com.dorvazo.client.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.dorvazo.client.R;
import com.dorvazo.client.ui.practice.PracticeTestActivity;

/**
 * 韩语学习者首次进入主页时的测试提示：去测试打开水平测试，关闭则不再提示
 */
public class PracticeTipsDialog extends Dialog {

    public Activity activity;

    public PracticeTipsDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_practice_tips);
        findViewById(R.id.tv_go_test).setOnClickListener(v -> {
            // Dismissed before the new screen starts, so the dialog is not left over the activity
            // underneath.
            dismiss();
            PracticeTestActivity.start(activity);
        });
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }
}
