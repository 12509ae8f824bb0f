package com.dorvazo.client.ui.init;

import com.dorvazo.client.module.FestivalAdBean;

import io.reactivex.functions.Consumer;

/**
 * Festival ad result handler; presenter must be assigned before use because it is a plain public
 * field.
 */
public class InitPresenter$11 implements Consumer<FestivalAdBean> {
    public InitPresenter presenter;

    @Override
    public void accept(FestivalAdBean festivalAdBean) {
        // Only msg "success" shows the ad; anything else, including null, goes to showError.
        if ("success".equals(festivalAdBean.getMsg())) {
            ((InitConstract.View) InitPresenter.getFestivalView(presenter)).showFestivalAd(festivalAdBean);
        } else {
            ((InitConstract.View) InitPresenter.getFestivalFailureView(presenter)).showError(festivalAdBean.getMsg());
        }
    }
}
