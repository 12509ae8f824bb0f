/*
 * Sends one learning-log record per call for a chapter id, status and parent id, and hands the
 * reply, or the stream error's message, to the view.
 */
package com.dorvazo.client.ui.process.video;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.ui.process.DrawProcessApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class FollowVideoPresenter extends BasePresenter<FollowVideoContract.View> implements FollowVideoContract.Presenter {
    public FollowVideoPresenter(FollowVideoContract.View view) {
        super(view);
    }
    public void requestFollowStep(int id,int status,int pid) {
        addDisposable(DrawProcessApiFactory.recordLearnLog(id,status,pid).subscribe(data -> {
            if ("success".equals(data.getMsg())) {
                mView.showFollowResult(data, id);
            } else {
                // A null message also lands here, because equals on the literal returns false for
                // null.
                mView.showError(data.getMsg());
            }
        }, e -> mView.showError(e.getMessage())));
    }
}
