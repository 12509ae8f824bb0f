/*
 * Drives the init screen's network requests: each public method subscribes to an Observable from
 * InitApiFactory, hands the Disposable to addDisposable, and routes the outcome to the attached
 * InitConstract.View. Beans whose msg equals "success" go to the matching show method; any other
 * msg, and any Throwable, reach an error callback as a string. The first two requests use
 * anonymous Consumers, the rest use static nested Consumer classes whose presenter field must be
 * set before subscribing. Every static get...View accessor returns the same inherited view field
 * typed as IMvpBaseView, so each callback casts it back to InitConstract.View.
 */
package com.dorvazo.client.ui.init;

import com.dorvazo.client.module.CheckVersionData;
import com.dorvazo.client.module.FestivalAdBean;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.base.view.IMvpBaseView;
import com.client.ytkorean.library_base.module.AppConfig;
import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.client.ytkorean.library_base.module.UserDetailBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

/**
 * 初始化页面
 */
public class InitPresenter extends BasePresenter<InitConstract.View> implements InitConstract.Presenter {

    /**
     * Passes the view to BasePresenter; the static accessors below read it back through the
     * inherited view field.
     */
    public InitPresenter(InitConstract.View key) {
        super(key);
    }

    /**
     * 获取用户信息
     */
    public void loadUserDetail() {
        // The check calls equals on the "success" literal, so a null msg falls to the error branch
        // instead of throwing; for example msg "token expired" becomes showUserDetailError("token
        // expired").
        Disposable disposable = InitApiFactory.getUserDetail()
                .subscribe(new Consumer<UserDetailBean>() {
                    @Override
                    public void accept(UserDetailBean userDetailBean) {
                        if ("success".equals(userDetailBean.getMsg())) {
                            ((InitConstract.View) InitPresenter.getUserView(InitPresenter.this)).showUserDetail(userDetailBean);
                        } else {
                            ((InitConstract.View) InitPresenter.getUserFailureView(InitPresenter.this)).showUserDetailError(userDetailBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Any error emitted by the Observable lands here; getMessage() may be null and
                    // is passed to the view unchanged.
                    @Override
                    public void accept(Throwable throwable) {
                        ((InitConstract.View) InitPresenter.getUserThrowableView(InitPresenter.this)).showUserDetailError(throwable.getMessage());
                    }
                });
        // Every request in this class is handed to addDisposable right after subscribing; the
        // local Disposable is otherwise dropped, so this call is the only place the presenter
        // keeps it.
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
        // Same shape as loadUserDetail, but both a non-success msg and a Throwable go to the
        // shared showError rather than a version-specific callback.
        Disposable disposable = InitApiFactory.getVersionInfo()
                .subscribe(new Consumer<CheckVersionData>() {
                    @Override
                    public void accept(CheckVersionData checkVersionData) {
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
        // The nested consumers are static classes with no constructor argument, so presenter must
        // be assigned before subscribe; a callback running while it is still null would throw a
        // NullPointerException inside the accessor.
        ConfigConsumer configConsumer = new ConfigConsumer();
        configConsumer.presenter = this;
        ConfigErrorConsumer configErrorConsumer = new ConfigErrorConsumer();
        configErrorConsumer.presenter = this;
        // Config success goes to showAppConfig, and both failure kinds go to showConfigError.
        addDisposable(InitApiFactory.getAppConfig().subscribe(configConsumer, configErrorConsumer));

        // The festival ad request is independent of the config request above: nothing here orders
        // their results, a failure of one does not dispose the other, and festival failures go to
        // the shared showError.
        FestivalConsumer festivalConsumer = new FestivalConsumer();
        festivalConsumer.presenter = this;
        FestivalErrorConsumer festivalErrorConsumer = new FestivalErrorConsumer();
        festivalErrorConsumer.presenter = this;
        addDisposable(InitApiFactory.getFestivalAd().subscribe(festivalConsumer, festivalErrorConsumer));
    }

    /**
     * 上报在线状态
     */
    public void queryOnlineStatus() {
        // Success goes to showOnlineStatus; a non-success msg goes to showError while a Throwable
        // goes to showOnlineStatusError, so the view sees the two failure kinds through different
        // callbacks.
        OnlineStatusConsumer onlineConsumer = new OnlineStatusConsumer();
        onlineConsumer.presenter = this;
        OnlineStatusErrorConsumer onlineErrorConsumer = new OnlineStatusErrorConsumer();
        onlineErrorConsumer.presenter = this;
        addDisposable(InitApiFactory.getOnlineStatus().subscribe(onlineConsumer, onlineErrorConsumer));
    }

    /**
     * 下载广告视频
     */
    public void downloadFile(String url) {
        // No msg check is made here: whatever ResponseBody arrives is passed straight to
        // showDownload, and the view takes over reading it; errors reach showError through
        // getUpdateErrorView.
        DownloadConsumer downloadConsumer = new DownloadConsumer();
        downloadConsumer.presenter = this;
        DownloadErrorConsumer downloadErrorConsumer = new DownloadErrorConsumer();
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

    /**
     * Forwards the config bean on "success"; any other msg, including null, is passed to
     * showConfigError as the error text.
     */
    public static class ConfigConsumer implements Consumer<AppConfig> {
        /**
         * Assigned by getAppConfig before subscribing; the class never sets it itself.
         */
        public InitPresenter presenter;

        @Override
        public void accept(AppConfig appConfig) {
            if ("success".equals(appConfig.getMsg())) {
                ((InitConstract.View) InitPresenter.getConfigView(presenter)).showAppConfig(appConfig);
            } else {
                ((InitConstract.View) InitPresenter.getConfigFailureView(presenter)).showConfigError(appConfig.getMsg());
            }
        }
    }

    public static class ConfigErrorConsumer implements Consumer<Throwable> {
        public InitPresenter presenter;

        @Override
        public void accept(Throwable throwable){
            ((InitConstract.View) InitPresenter.getConfigErrorView(presenter)).showConfigError(throwable.getMessage());
        }
    }

    /**
     * There is no success branch because a raw ResponseBody carries no msg to test.
     */
    public static class DownloadConsumer implements Consumer<ResponseBody> {
        public InitPresenter presenter;

        @Override
        public void accept(ResponseBody responseBody) {
            ((InitConstract.View) InitPresenter.getDownloadView(presenter)).showDownload(responseBody);
        }
    }

    public static class OnlineStatusErrorConsumer implements Consumer<Throwable> {
        public InitPresenter presenter;

        @Override
        public void accept(Throwable throwable) {
            ((InitConstract.View) InitPresenter.getOnlineErrorView(presenter)).showOnlineStatusError(throwable.getMessage());
        }
    }

    public static class OnlineStatusConsumer implements Consumer<OnlineStatusBean> {
        public InitPresenter presenter;

        @Override
        public void accept(OnlineStatusBean onlineStatusBean) {
            // A non-success msg goes to the general showError, not showOnlineStatusError, which
            // only the Throwable path in OnlineStatusErrorConsumer uses.
            if ("success".equals(onlineStatusBean.getMsg())) {
                ((InitConstract.View) InitPresenter.getOnlineStatusView(presenter)).showOnlineStatus(onlineStatusBean);
            } else {
                ((InitConstract.View) InitPresenter.getOnlineFailureView(presenter)).showError(onlineStatusBean.getMsg());
            }
        }
    }

    public static class DownloadErrorConsumer implements Consumer<Throwable> {
        public InitPresenter presenter;

        @Override
        public void accept(Throwable throwable) {
            ((InitConstract.View) InitPresenter.getUpdateErrorView(presenter)).showError(throwable.getMessage());
        }
    }

    public static class FestivalConsumer implements Consumer<FestivalAdBean> {
        public InitPresenter presenter;

        @Override
        public void accept(FestivalAdBean festivalAdBean) {
            // For example a festival bean with msg "no ad" produces showError("no ad") instead of
            // showFestivalAd.
            if ("success".equals(festivalAdBean.getMsg())) {
                ((InitConstract.View) InitPresenter.getFestivalView(presenter)).showFestivalAd(festivalAdBean);
            } else {
                ((InitConstract.View) InitPresenter.getFestivalFailureView(presenter)).showError(festivalAdBean.getMsg());
            }
        }
    }

    /**
     * Paired with FestivalConsumer in getAppConfig; its message, possibly null, goes to showError.
     */
    public static class FestivalErrorConsumer implements Consumer<Throwable> {
        public InitPresenter presenter;

        @Override
        public void accept(Throwable throwable){
            ((InitConstract.View) InitPresenter.getFestivalErrorView(presenter)).showError(throwable.getMessage());
        }
    }
}
