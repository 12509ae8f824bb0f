package com.dorvazo.client.ui.init;

import com.client.ytkorean.library_base.module.OnlineStatusBean;

import io.reactivex.functions.Consumer;

/**
 * Online status result handler; presenter must be assigned before it receives a value.
 */
public class InitPresenter$9 implements Consumer<OnlineStatusBean> {
    public InitPresenter presenter;

    @Override
    public void accept(OnlineStatusBean onlineStatusBean) {
        // Non-success replies go to the generic showError, while request failures use
        // showOnlineStatusError.
        if ("success".equals(onlineStatusBean.getMsg())) {
            ((InitConstract.View) InitPresenter.getOnlineStatusView(presenter)).showOnlineStatus(onlineStatusBean);
        } else {
            ((InitConstract.View) InitPresenter.getOnlineFailureView(presenter)).showError(onlineStatusBean.getMsg());
        }
    }
}
