package com.dorvazo.client.ui.init;

import com.dorvazo.client.module.CheckVersionData;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.base.view.IMvpBaseView;
import com.client.ytkorean.library_base.module.UserDetailBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 初始化页面
 */
public class InitPresenter extends BasePresenter<InitConstract.View> implements InitConstract.Presenter {

    public InitPresenter(InitConstract.View key) {
        super(key);
    }

    /**
     * 获取用户信息
     */
    public void loadUserDetail() {
        // Both success and failure paths report through the view; the subscription is registered
        // with addDisposable so the base presenter can dispose it.
        Disposable disposable = InitApiFactory.getUserDetail()
                .subscribe(new Consumer<UserDetailBean>() {
                    @Override
                    public void accept(UserDetailBean userDetailBean) {
                        // Only the exact string "success" counts as success; a null msg falls to
                        // the error branch and passes null to showUserDetailError.
                        if ("success".equals(userDetailBean.getMsg())) {
                            ((InitConstract.View) InitPresenter.getUserView(InitPresenter.this)).showUserDetail(userDetailBean);
                        } else {
                            ((InitConstract.View) InitPresenter.getUserFailureView(InitPresenter.this)).showUserDetailError(userDetailBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ((InitConstract.View) InitPresenter.getUserThrowableView(InitPresenter.this)).showUserDetailError(throwable.getMessage());
                    }
                });
        addDisposable(disposable);
    }

    // Static accessors to the attached view, used by the callback classes
    public static IMvpBaseView getUserView(InitPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getUserFailureView(InitPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getUserThrowableView(InitPresenter presenter) {
        return presenter.view;
    }


    /**
     * 检查版本
     */
    public void checkVersion() {
        // Failure results go to showError rather than a dedicated version error callback.
        Disposable disposable = InitApiFactory.getVersionInfo()
                .subscribe(new Consumer<CheckVersionData>() {
                    @Override
                    public void accept(CheckVersionData checkVersionData) {
                        // Any msg other than "success", including null, is shown as an error.
                        if ("success".equals(checkVersionData.getMsg())) {
                            ((InitConstract.View) InitPresenter.getVersionView(InitPresenter.this)).showVersionCheck(checkVersionData);
                        } else {
                            ((InitConstract.View) InitPresenter.getVersionFailureView(InitPresenter.this)).showError(checkVersionData.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ((InitConstract.View) InitPresenter.getVersionErrorView(InitPresenter.this)).showError(throwable.getMessage());
                    }
                });
        addDisposable(disposable);
    }

    /**
     * 获取app配置和节日广告
     */
    public void getAppConfig() {
        InitPresenter$3 configConsumer = new InitPresenter$3();
        configConsumer.presenter = this;
        InitPresenter$4 configErrorConsumer = new InitPresenter$4();
        configErrorConsumer.presenter = this;
        addDisposable(InitApiFactory.getAppConfig().subscribe(configConsumer, configErrorConsumer));

        InitPresenter$11 festivalConsumer = new InitPresenter$11();
        festivalConsumer.presenter = this;
        InitPresenter$12 festivalErrorConsumer = new InitPresenter$12();
        festivalErrorConsumer.presenter = this;
        addDisposable(InitApiFactory.getFestivalAd().subscribe(festivalConsumer, festivalErrorConsumer));
    }

    /**
     * 上报在线状态
     */
    public void queryOnlineStatus() {
        InitPresenter$9 onlineConsumer = new InitPresenter$9();
        onlineConsumer.presenter = this;
        InitPresenter$8 onlineErrorConsumer = new InitPresenter$8();
        onlineErrorConsumer.presenter = this;
        addDisposable(InitApiFactory.getOnlineStatus().subscribe(onlineConsumer, onlineErrorConsumer));
    }

    /**
     * 下载广告视频
     */
    public void downloadFile(String url) {
        InitPresenter$7 downloadConsumer = new InitPresenter$7();
        downloadConsumer.presenter = this;
        InitPresenter$10 downloadErrorConsumer = new InitPresenter$10();
        downloadErrorConsumer.presenter = this;
        addDisposable(InitApiFactory.getFileByUrl(url).subscribe(downloadConsumer, downloadErrorConsumer));
    }

    public static IMvpBaseView getVersionView(InitPresenter presenter){
        return presenter.view;
    }

    public static IMvpBaseView getVersionFailureView(InitPresenter presenter){
        return presenter.view;
    }

    public static IMvpBaseView getVersionErrorView(InitPresenter presenter){
        return presenter.view;
    }

    public static IMvpBaseView getConfigView(InitPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getConfigFailureView(InitPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getConfigErrorView(InitPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getDownloadView(InitPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getOnlineErrorView(InitPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getOnlineStatusView(InitPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getOnlineFailureView(InitPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getUpdateErrorView(InitPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getFestivalView(InitPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getFestivalFailureView(InitPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getFestivalErrorView(InitPresenter presenter) {
        return presenter.view;
    }
}
