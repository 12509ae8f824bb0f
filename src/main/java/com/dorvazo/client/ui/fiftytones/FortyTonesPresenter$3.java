package com.dorvazo.client.ui.fiftytones;

import com.client.ytkorean.library_base.module.AppConfig;

import io.reactivex.functions.Consumer;

/**
 * Config result handler; presenter must be set before accept runs, or the view lookup throws.
 */
public class FortyTonesPresenter$3 implements Consumer<AppConfig> {
    public FortyTonesPresenter presenter;

    @Override
    public void accept(AppConfig appConfig) {
        // Only the exact msg "success" applies the config; otherwise the msg is shown as an error.
        if ("success".equals(appConfig.getMsg())) {
            ((FortyTonesConstract.View) FortyTonesPresenter.getViewForConfig(presenter)).applyAppConfig(appConfig);
        } else {
            ((FortyTonesConstract.View) FortyTonesPresenter.getViewForConfigError(presenter)).showError(appConfig.getMsg());
        }
    }
}
