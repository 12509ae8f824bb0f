/*
 * Opens WebViewActivity on a page served by the local test server and checks what the page's
 * JavaScript bridge does, calling the object registered as Android directly through the shadow
 * WebView instead of running script. Each bridge call is judged by the activity intent it starts,
 * read from the application's shadow queue one intent per call.
 */
package com.dorvazo.client.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyWordPracticeActivity;
import com.dorvazo.client.ui.fiftytones.FortyWordStudy.FiftyWordStudyActivity;
import com.dorvazo.client.ui.login.onekey.OneLoginActivity;
import com.client.ytkorean.library_base.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The web view loads its page, and the page's bridge `Android` starts the letter screens. */
@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {
    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // An empty token is the logged-out state the first bridge call relies on.
        BaseApplication.token = "";
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pageBridgeStartsTheLetterQuizAndLineStudy() {
        String url = "http://" + AppTestSupport.server.address() + "/files/pages/banner-1.html";
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("webUrl", url)).setup();
        WebViewActivity screen = controller.get();
        // ShadowWebView records the URL instead of fetching it, so this checks only what was
        // requested.
        assertEquals(url, shadowOf(screen.wvM).getLastLoadedUrl());
        WebViewActivity.JsOperation bridge = (WebViewActivity.JsOperation) shadowOf(screen.wvM).getJavascriptInterface("Android");

        // logged out: the bridge asks for a login instead
        bridge.fiftywordtest(3, 1, 2);
        assertEquals(OneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A session for server user 1 logs the client in for the calls below.
        BaseApplication.token = AppTestSupport.server.db.newSession(AppTestSupport.server.db.userById(1));
        bridge.fiftywordtest(3, 1, 2);
        Intent quiz = nextStarted();
        assertEquals(FiftyWordPracticeActivity.class.getName(), quiz.getComponent().getClassName());
        // Of the three arguments, the first becomes wordId and the third lineId; the second is not
        // checked here.
        assertEquals(3, quiz.getIntExtra("wordId", -1));
        assertEquals(2, quiz.getIntExtra("lineId", -1));

        bridge.fiftywordstudy(2, 4);
        Intent study = nextStarted();
        assertEquals(FiftyWordStudyActivity.class.getName(), study.getComponent().getClassName());
        // fiftywordstudy passes its two arguments through as id and wordIndex.
        assertEquals(2, study.getIntExtra("id", -1));
        assertEquals(4, study.getIntExtra("wordIndex", -1));
        controller.destroy();
    }

    @Test
    public void aSchemeNoAppHandlesKeepsThePage() {
        String url = "http://" + AppTestSupport.server.address() + "/files/pages/banner-1.html";
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("webUrl", url)).setup().get();
        // With activity checking on, startActivity for an intent that nothing resolves throws
        // ActivityNotFoundException, so the test passes only if the client copes with that and
        // keeps the page open.
        shadowOf(app).checkActivities(true);
        shadowOf(screen.wvM).getWebViewClient().shouldOverrideUrlLoading(screen.wvM, "nosuchapp://open");
        assertFalse(screen.isFinishing());
    }
}
