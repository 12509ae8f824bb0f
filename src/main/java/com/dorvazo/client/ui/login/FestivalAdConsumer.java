/*
 * Handles a festival-ad reply: a msg of exactly "success" passes the bean to the login view's
 * showFestivalAd, and any other msg, including null, is shown through showErrorMessage. The
 * presenter field must be set before accept runs, because both branches read the view through it.
 */
package com.dorvazo.client.ui.login;

import com.dorvazo.client.module.FestivalAdBean;

import io.reactivex.functions.Consumer;

public class FestivalAdConsumer implements Consumer<FestivalAdBean> {
    public LoginPresenter presenter;

    @Override
    public void accept(FestivalAdBean festivalAdBean) {
        if ("success".equals(festivalAdBean.getMsg())) {
            ((LoginConstract.View) LoginPresenter.getViewForAd(presenter)).showFestivalAd(festivalAdBean);
        } else {
            ((LoginConstract.View) LoginPresenter.getViewForAdError(presenter)).showErrorMessage(festivalAdBean.getMsg());
        }
    }
}
