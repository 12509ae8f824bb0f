/*
 * Checks FiftyStudyListPresenter against the server from AppTestSupport, using a hand-written View
 * that records only the showData and showError calls. After a login, a load must deliver the
 * seeded lines. The token is then replaced by one the server does not know, and the next load must
 * arrive on the error path with the server's message. A plain Application is configured.
 */
package com.dorvazo.client.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.module.fifty.FiftyTonesBean;
import com.dorvazo.client.ui.fiftytones.FortyStudyList.FiftyStudyListConstract;
import com.dorvazo.client.ui.fiftytones.FortyStudyList.FiftyStudyListPresenter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A first-commit presenter fetches through ApiClient and FortyService from the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    @Test
    public void seedReachesTheViewAndFailureEnvelopeItsErrorPath() {
        AppTestSupport.startServer();
        // The login sets the token that the presenter's requests carry.
        AppTestSupport.login("13800000001");
        View view = new View();
        FiftyStudyListPresenter presenter = new FiftyStudyListPresenter(view);

        presenter.loadStudyList();
        // Loading is asynchronous, so the test polls until showData has run.
        AppTestSupport.waitFor(() -> view.data != null);
        FiftyTonesBean.DataBean.DoubleBean firstLine = view.data.getData().getOne().get(0);
        // The first line's letters, in order, as the server seeds them.
        assertEquals(List.of("ㅏ", "ㅓ", "ㅗ", "ㅜ", "ㅡ"), firstLine.getItems());
        assertEquals(3, view.data.getData().getDoubleX().size());

        // a token the server does not know gets the failure envelope
        BaseApplication.token = "expired";
        // view.data still holds the first result, so the test waits on error instead.
        presenter.loadStudyList();
        AppTestSupport.waitFor(() -> view.error != null);
        assertEquals("请先登录", view.error);
    }

    /**
     * Keeps the last bean and message it was given; every other callback does nothing.
     */
    static class View implements FiftyStudyListConstract.View {
        FiftyTonesBean data;
        String error;

        @Override public void showData(FiftyTonesBean bean) { data = bean; }
        @Override public void showError(String msg) { error = msg; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void showMessage(String msg) { }
        @Override public void showToast(String msg) { }
        @Override public void onEmptyResult() { }
        @Override public void onLoadStart() { }
        @Override public void showDownloadError(String msg) { }
    }
}
