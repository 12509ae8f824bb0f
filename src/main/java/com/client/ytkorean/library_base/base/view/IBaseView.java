package com.client.ytkorean.library_base.base.view;

/**
 * Calls every presenter may make on its view; BaseActivity and BaseFragment answer them.
 */
public interface IBaseView extends IMvpBaseView {

    void showLoading();

    void hideLoading();

    void showProgress();

    void hideProgress();

    void showError(String msg);

    void showMessage(String msg);

    void showToast(String msg);

    void onEmptyResult();

    void onLoadStart();

    void showDownloadError(String msg);
}
