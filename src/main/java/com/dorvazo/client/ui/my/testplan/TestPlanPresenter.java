/*
 * Fetches and stores the user's study plan through MeApiFactory and reports each outcome to the
 * view; each subscription is registered with addDisposable.
 */
package com.dorvazo.client.ui.my.testplan;

import com.dorvazo.client.module.user.TestPlanUserInfo;
import com.dorvazo.client.ui.my.MeApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class TestPlanPresenter extends BasePresenter<TestPlanConstract.View> implements TestPlanConstract.Presenter {
    public TestPlanPresenter(TestPlanConstract.View view) {
        super(view);
    }

    public void loadPlan() {
        addDisposable(MeApiFactory.getUserInfo()
                .subscribe(userInfo -> {
                    // A reply counts as loaded only when its message is exactly "success" and it
                    // carries data; anything else, or a thrown error, goes to onLoadError with the
                    // message.
                    if ("success".equals(userInfo.getMsg()) && userInfo.getData() != null) {
                        view.onPlanLoaded(userInfo);
                    } else {
                        view.onLoadError(userInfo.getMsg());
                    }
                }, throwable -> view.onLoadError(throwable.getMessage())));
    }

    public void savePlan(TestPlanUserInfo.DataBean dataBean) {
        addDisposable(MeApiFactory.saveUserInfo(dataBean)
                .subscribe(baseData -> {
                    // Saves succeed only on the exact "success" message; any other reply or error
                    // reaches onSaveError.
                    if ("success".equals(baseData.getMsg())) {
                        view.onSaveSuccess(baseData);
                    } else {
                        view.onSaveError(baseData.getMsg());
                    }
                }, throwable -> view.onSaveError(throwable.getMessage())));
    }
}
