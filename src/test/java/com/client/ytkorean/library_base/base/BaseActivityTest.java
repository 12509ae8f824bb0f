/*
 * Runs the shared MVP base classes through a real screen under Robolectric, then checks a
 * preference rule and the member gate. The first test builds a privacy page subclass and checks
 * its bound views, its presenter and handler aliases, and message delivery. It also shows that
 * destroying the screen disposes the presenter's subscriptions. The second test shows that clear
 * empties ordinary preferences but keeps those written with putNotClear. The third walks
 * checkAccess through logged out, logged in without membership, and member, then restores the
 * static login state.
 */
package com.client.ytkorean.library_base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.base.presenter.MvpPresenter;
import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.dorvazo.client.ui.web.privacy.PrivacyWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/** The MVP bases build a screen; logout's clear keeps what putNotClear stored; member content is gated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseActivityTest {

    /** The privacy page with a presenter, noting the messages its handler delivers. */
    public static class PrivacyScreen extends PrivacyWebActivity {
        /**
         * Filled on the main looper as each message arrives, after the base class has handled it;
         * the test reads it only once the looper has been idled.
         */
        public final List<Integer> handled = new ArrayList<>();

        @Override
        public MvpPresenter createPresenter() {
            // Hands the presenter this screen as its view, so the test can check that
            // presenter.view is the screen itself.
            return new BasePresenter<>((IBaseView) this);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handled.add(msg.what);
        }
    }

    @Test
    public void baseBuildsAndTearsDownTheScreen() {
        // The screen shows these extras as title and page; about:blank gives the web view a page
        // without any network.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyScreen.class)
                .putExtra("webTitle", "隐私政策").putExtra("webUrl", "about:blank");
        ActivityController<PrivacyScreen> controller = Robolectric.buildActivity(PrivacyScreen.class, intent).setup();
        PrivacyScreen screen = controller.get();

        // layout set and views bound, then initData filled them
        assertSame(screen.findViewById(com.dorvazo.client.R.id.tv_agree), screen.tvAgree);
        assertEquals("隐私政策", screen.tvTitle.getText().toString());
        assertTrue(screen.tvAgree.getText().toString().startsWith("我同意"));

        // one presenter under both names, reporting to the screen
        assertSame(screen.presenter, screen.mPresenter);
        assertSame(screen, screen.presenter.view);

        // handler and mHandler are one handler, and its messages reach handleMessage
        assertSame(screen.handler, screen.mHandler);
        screen.mHandler.sendEmptyMessage(4711);
        // Robolectric's main looper runs queued messages only when idled, so without this the list
        // would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        // 4711 is only a marker; equality with a one-element list also shows no other message
        // reached handleMessage meanwhile.
        assertEquals(List.of(4711), screen.handled);

        // destroying the screen ends the presenter's subscriptions
        Disposable pending = Observable.never().subscribe();
        ((BasePresenter<?>) screen.presenter).addDisposable(pending);
        controller.pause().stop().destroy();
        assertTrue(pending.isDisposed());
    }

    @Test
    public void clearKeepsWhatPutNotClearStored() {
        Context context = RuntimeEnvironment.getApplication();
        // AGREE_PRIVACY goes to the store that clear leaves alone, token to the one it empties.
        SharedPreferenceUtil.putNotClear(context, "AGREE_PRIVACY", true);
        SharedPreferenceUtil.put(context, "token", "abc");
        SharedPreferenceUtil.clear(context);
        assertEquals(true, SharedPreferenceUtil.getNotClear(context, "AGREE_PRIVACY", false));
        assertEquals("", SharedPreferenceUtil.get(context, "token", ""));
    }

    @Test
    public void memberContentNeedsLoginThenMembership() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BaseApplication.token = "";
        assertFalse(BaseApplication.checkAccess(activity));
        // A refused logged-out user gets the login screen, started from the activity passed in.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseApplication.ONE_LOGIN_ACTIVITY, login.getComponent().getClassName());

        BaseApplication.token = "abc";
        // A token with vip 0 means logged in without membership: a toast, and no screen started.
        Constants.User.vip = 0;
        assertFalse(BaseApplication.checkAccess(activity));
        assertEquals("该内容仅限会员学习", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Constants.User.vip = 1;
        assertTrue(BaseApplication.checkAccess(activity));
        // Token and vip are statics shared by every test in the run, so they go back to logged-out
        // values.
        BaseApplication.token = "";
        Constants.User.vip = 0;
    }
}
