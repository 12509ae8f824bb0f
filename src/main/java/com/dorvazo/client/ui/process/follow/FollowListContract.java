/*
 * Declares the callbacks FollowListPresenter uses to deliver a page of drawings or an error
 * message.
 */
package com.dorvazo.client.ui.process.follow;

import com.dorvazo.client.module.drawing.FollowDrawBean;
import com.client.ytkorean.library_base.base.view.IBaseView;

/**
 * @Package: com.dorvazo.client.ui.process.follow
 */
public class FollowListContract {
    public interface Presenter {
    }

    public interface View extends IBaseView {
        void showList(FollowDrawBean data);

        void showError(String error);
    }
}
