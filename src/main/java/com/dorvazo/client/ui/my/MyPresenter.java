/*
 * Issues the profile screen's network requests and reports their outcomes to MyConstract.View.
 * Each method subscribes to an API observable, hands the subscription to addDisposable from
 * BasePresenter, and treats a reply as good only when its msg equals "success". The comparison is
 * written as "success".equals(msg), so a null msg goes to the failure branch rather than throwing.
 */
package com.dorvazo.client.ui.my;

import com.dorvazo.client.module.CheckVersionData;
import com.dorvazo.client.module.user.UserInfo;
import com.dorvazo.client.ui.init.InitApiFactory;
import com.dorvazo.client.ui.main.MainApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.module.UserDetailBean;

import io.reactivex.functions.Consumer;

import java.io.File;

public class MyPresenter extends BasePresenter<MyConstract.View> implements MyConstract.Presenter {

    public MyPresenter(MyConstract.View view) {
        super(view);
    }

    /**
     * Sends the logout request; onLogout runs only on a "success" reply, while any other reply or
     * an error leaves the view unchanged.
     */
    public void refreshUserState() {
        addDisposable(MeApiFactory.logout().subscribe(baseData -> {
            if ("success".equals(baseData.getMsg())){
                view.onLogout();
            }
        },e->{

        }));
    }

    public void loadBanner() {
        // A non-success reply and a failed request both call hideAdv, passing the reply msg or the
        // exception message respectively.
        addDisposable(MainApiFactory.getBanners(3).subscribe(bannerData -> {
            if ("success".equals(bannerData.getMsg())) {
                view.showBanner(bannerData);
            } else {
                view.hideAdv(bannerData.getMsg());
            }
        }, throwable -> view.hideAdv(throwable.getMessage())));
    }

    public void loadUserDetail() {
        addDisposable(MeApiFactory.getUserDetail().subscribe(new Consumer<UserDetailBean>() {
            @Override
            public void accept(UserDetailBean userDetailBean) throws Exception {
                if ("success".equals(userDetailBean.getMsg())){
                    view.showUserDetail(userDetailBean);
                }else{
                    view.showMessage(userDetailBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showMessage(throwable.getMessage());
            }
        }));
    }

    /**
     * Only a successful reply reaches the view; a non-success reply or an error is dropped without
     * notice.
     */
    public void checkVersion() {
        addDisposable(InitApiFactory.getVersionInfo().subscribe(new Consumer<CheckVersionData>() {
            @Override
            public void accept(CheckVersionData checkVersionData) throws Exception {
                if ("success".equals(checkVersionData.getMsg())){
                    view.showVersionCheck(checkVersionData);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

    /**
     * 下载安装包，交给 view 保存并安装
     */
    public void downloadApk(String url) {
        // Failures reach the view through showNotice with the exception's message.
        addDisposable(InitApiFactory.getFileByUrl(url).subscribe(view::saveAndInstallApk, e -> view.showNotice(e.getMessage())));
    }

    /**
     * Unlike loadUserDetail, which reports through showMessage, this method sends both non-success
     * replies and errors to showNotice.
     */
    public void uploadAvatar(File file) {
        addDisposable(MeApiFactory.uploadAvatar(file).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                if ("success".equals(userInfo.getMsg())){
                    view.showAvatarUpdated(userInfo);
                }else{
                    view.showNotice(userInfo.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showNotice(throwable.getMessage());
            }
        }));
    }

}
