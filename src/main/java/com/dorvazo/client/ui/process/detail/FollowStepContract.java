/*
 * Declares the screen callbacks FollowStepPresenter uses to deliver a loaded step or an error
 * message; the presenter side declares no methods.
 */
package com.dorvazo.client.ui.process.detail;

import com.dorvazo.client.module.follow.FollowStepBean;
import com.client.ytkorean.library_base.base.view.IBaseView;

/**
 * @Package: com.dorvazo.client.ui.process.detail
 */
public class FollowStepContract {
    public interface Presenter {
    }

    public interface View extends IBaseView {
        void showStepData(FollowStepBean data);
        void showError(String error);
    }
}
