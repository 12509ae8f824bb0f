package com.dorvazo.client.ui.init;

import com.client.ytkorean.library_base.module.AppConfig;

import io.reactivex.functions.Consumer;

/**
 * App config result handler; presenter must be assigned before it receives a value.
 */
public class InitPresenter$3 implements Consumer<AppConfig> {
    public InitPresenter presenter;

    @Override
    public void accept(AppConfig appConfig) {
        // A msg other than "success" is reported through showConfigError, not the generic
        // showError.
        if ("success".equals(appConfig.getMsg())) {
            ((InitConstract.View) InitPresenter.getConfigView(presenter)).showAppConfig(appConfig);
        } else {
            ((InitConstract.View) InitPresenter.getConfigFailureView(presenter)).showConfigError(appConfig.getMsg());
        }
    }
}
