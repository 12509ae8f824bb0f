/*
 * Loads the user's practice progress and the app configuration through Rx streams and passes the
 * results to the FortyTonesConstract view. A response counts as good only when its msg equals
 * "success"; any other msg goes to the view as message or error text. A stream failure sends the
 * throwable's message the same way. Every subscription is passed to addDisposable on the base
 * presenter.
 */
package com.dorvazo.client.ui.fiftytones;

import com.dorvazo.client.module.fifty.UserPracticeNumBean;
import com.dorvazo.client.ui.init.InitApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.base.view.IMvpBaseView;
import com.client.ytkorean.library_base.module.AppConfig;

import io.reactivex.functions.Consumer;

public class FortyTonesPresenter extends BasePresenter<FortyTonesConstract.View> implements FortyTonesConstract.Presenter {

    public FortyTonesPresenter(FortyTonesConstract.View view) {
        super(view);
    }

    /**
     * All six static accessors return the same presenter.view, which callers cast to
     * FortyTonesConstract.View.
     */
    public static IMvpBaseView getViewForSuccess(FortyTonesPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getViewForError(FortyTonesPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getViewForFailure(FortyTonesPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getViewForConfig(FortyTonesPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getViewForConfigError(FortyTonesPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getViewForConfigFailure(FortyTonesPresenter presenter) {
        return presenter.view;
    }

    public void loadUserPracticeNum() {
        addDisposable(FortyApiFactory.getPracticeProgress().subscribe(new Consumer<UserPracticeNumBean>(){
            @Override
            public void accept(UserPracticeNumBean baseData) {
                // Comparing from the literal means a null msg counts as failure instead of
                // throwing, and that null is then passed to showMessage.
                if ("success".equals(baseData.getMsg())){
                    ((FortyTonesConstract.View) getViewForSuccess(FortyTonesPresenter.this)).showPracticeNum(baseData);
                }else{
                    ((FortyTonesConstract.View) getViewForError(FortyTonesPresenter.this)).showMessage(baseData.getMsg());
                }
            }
        },new Consumer<Throwable>(){
            // Errors raised by the stream arrive here, and the view gets the throwable's message,
            // which may be null.
            @Override
            public void accept(Throwable t) {
                ((FortyTonesConstract.View) getViewForFailure(FortyTonesPresenter.this)).showMessage(t.getMessage());
            }
        }));

    }

    /**
     * 获取app配置，成功后交给 applyAppConfig
     */
    public void getAppConfig() {
        // Both consumers get the presenter before subscribing, because their accept methods reach
        // the view through it.
        ConfigConsumer configConsumer = new ConfigConsumer();
        configConsumer.presenter = this;
        ConfigErrorConsumer configErrorConsumer = new ConfigErrorConsumer();
        configErrorConsumer.presenter = this;
        addDisposable(InitApiFactory.getAppConfig().subscribe(configConsumer, configErrorConsumer));
    }

    /**
     * Keeps the presenter in a field that must be set before any value arrives, since accept
     * dereferences it.
     */
    public static class ConfigConsumer implements Consumer<AppConfig> {
        public FortyTonesPresenter presenter;

        @Override
        public void accept(AppConfig appConfig) {
            if ("success".equals(appConfig.getMsg())) {
                ((FortyTonesConstract.View) FortyTonesPresenter.getViewForConfig(presenter)).applyAppConfig(appConfig);
            } else {
                ((FortyTonesConstract.View) FortyTonesPresenter.getViewForConfigError(presenter)).showError(appConfig.getMsg());
            }
        }
    }

    /**
     * Handles config stream errors through showError, whereas loadUserPracticeNum reports its
     * stream errors through showMessage.
     */
    public static class ConfigErrorConsumer implements Consumer<Throwable> {
        public FortyTonesPresenter presenter;

        @Override
        public void accept(Throwable throwable) {
            ((FortyTonesConstract.View) FortyTonesPresenter.getViewForConfigFailure(presenter)).showError(throwable.getMessage());
        }
    }

}
