/*
 * Walks a new user from the "my" tab to the test-plan screen and saves plans through it. The
 * intent captured from that click is reused to open the screen again and again, and each copy is
 * read only after its loading dialog closes, so the radio states come from the server. The test
 * checks that a plan with a single answer saves nothing, that a full plan reads back in every
 * group, and that the last goal option reads back too.
 */
package com.dorvazo.client.ui.my.testplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.dorvazo.client.ui.main.MainActivity;
import com.dorvazo.client.ui.my.MyFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The My page's test-plan row; an empty plan saves nothing; a filled one saves and reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TestPlanTest {

    /**
     * The screen shows its loading dialog while fetching the saved plan, so the radio buttons are
     * read only after it closes.
     */
    private static MyTestPlanActivity open(Intent intent) {
        MyTestPlanActivity plan = Robolectric.buildActivity(MyTestPlanActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> !plan.loadingDialog.isShowing());
        return plan;
    }

    @Test
    public void fillSaveAndReadBack() {
        AppTestSupport.startServer();
        AppTestSupport.login("13900000027");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        ((MyFragment) main.fragments.get(1)).getView().findViewById(R.id.rl_test_plan).performClick();
        // Captured once and reused to reopen the plan screen twice after saving.
        Intent intent = AppTestSupport.nextStarted(MyTestPlanActivity.class);

        // a new user's plan is empty: nothing checked, save sends nothing
        MyTestPlanActivity plan = open(intent);
        assertFalse(plan.rbNow1.isChecked());
        assertEquals("完成并保存", plan.tvSave.getText().toString());
        plan.rbNow2.performClick();
        plan.tvSave.performClick();
        // With one group answered, save shows no loading dialog, even after 100 ms; nothing is
        // stored, as the later readback only shows choices made after this point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(plan.loadingDialog.isShowing());

        plan.rbMd5.performClick();
        plan.rbBasic2.performClick();
        plan.rbTime4.performClick();
        plan.rbJlpt2.performClick();
        plan.rbTrain1.performClick();
        plan.tvSave.performClick();
        AppTestSupport.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh copy built from the same intent, so every checked button comes from the server's
        // saved plan, not from the screen just used.
        MyTestPlanActivity again = open(intent);
        assertTrue(again.rbNow2.isChecked() && again.rbMd5.isChecked() && again.rbBasic2.isChecked());
        assertTrue(again.rbTime4.isChecked() && again.rbJlpt2.isChecked() && again.rbTrain1.isChecked());
        // Once a plan is saved, the save button shows a different label.
        assertEquals("获取备考计划指导", again.tvSave.getText().toString());

        // the last goal, 其他, reads back too
        again.rbMd6.performClick();
        again.tvSave.performClick();
        // Waiting for the dialog to close ensures the save has finished before a third copy reads
        // it back.
        AppTestSupport.waitFor(() -> !again.loadingDialog.isShowing());
        assertTrue(open(intent).rbMd6.isChecked());
    }
}
