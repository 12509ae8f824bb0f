package com.dorvazo.client.ui.fiftytones;

import com.dorvazo.client.module.fifty.UserPracticeNumBean;
import com.dorvazo.client.ui.init.InitApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.base.view.IMvpBaseView;

import io.reactivex.functions.Consumer;

/**
 * Presenter for the tones screen; each request hands its result to the view as a message string or
 * as data.
 */
public class FortyTonesPresenter extends BasePresenter<FortyTonesConstract.View> implements FortyTonesConstract.Presenter {

    public FortyTonesPresenter(FortyTonesConstract.View view) {
        super(view);
    }

    /**
     * These static getters expose the base presenter's view to callbacks, which cast it back to
     * the screen's View type.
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
        // The subscription is registered through addDisposable so it can be disposed together with
        // the presenter's other requests.
        addDisposable(FortyApiFactory.getPracticeProgress().subscribe(new Consumer<UserPracticeNumBean>(){
            @Override
            public void accept(UserPracticeNumBean baseData) {
                // A server reply counts as success only when its msg is exactly "success"; any
                // other msg is shown to the user as is.
                if ("success".equals(baseData.getMsg())){
                    ((FortyTonesConstract.View) getViewForSuccess(FortyTonesPresenter.this)).showPracticeNum(baseData);
                }else{
                    ((FortyTonesConstract.View) getViewForError(FortyTonesPresenter.this)).showMessage(baseData.getMsg());
                }
            }
        },new Consumer<Throwable>(){
            // Network or parse errors arrive here and show the throwable's message, which may be
            // null.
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
        FortyTonesPresenter$3 configConsumer = new FortyTonesPresenter$3();
        configConsumer.presenter = this;
        FortyTonesPresenter$4 configErrorConsumer = new FortyTonesPresenter$4();
        configErrorConsumer.presenter = this;
        addDisposable(InitApiFactory.getAppConfig().subscribe(configConsumer, configErrorConsumer));
    }

}
