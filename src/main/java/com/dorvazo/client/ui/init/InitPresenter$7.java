package com.dorvazo.client.ui.init;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

/**
 * Passes the raw body through unchanged; the view is responsible for reading and closing it.
 */
public class InitPresenter$7 implements Consumer<ResponseBody> {
    public InitPresenter presenter;

    @Override
    public void accept(ResponseBody responseBody) {
        ((InitConstract.View) InitPresenter.getDownloadView(presenter)).showDownload(responseBody);
    }
}
