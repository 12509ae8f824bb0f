package com.client.ytkorean.library_base.base.view;

/**
 * Calls every presenter may make on its view; messages and errors show as a toast unless a screen
 * answers them itself.
 */
public interface IBaseView extends IMvpBaseView {

    /**
     * The only method a view must write; the others fall back to it or do nothing.
     */
    void showToast(String msg);

    default void showLoading() {
    }

    default void hideLoading() {
    }

    /**
     * Does nothing unless showLoading is overridden, as BaseActivity does.
     */
    default void showProgress() {
        showLoading();
    }

    default void hideProgress() {
        hideLoading();
    }

    default void showError(String msg) {
        showToast(msg);
    }

    default void showMessage(String msg) {
        showToast(msg);
    }

    default void onEmptyResult() {
    }

    default void onLoadStart() {
    }

    default void showDownloadError(String msg) {
        showToast(msg);
    }
}
