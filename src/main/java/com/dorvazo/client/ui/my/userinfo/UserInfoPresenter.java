/*
 * Presenter for the user-info screen. Each public method starts one network call from MeApiFactory
 * or InitApiFactory, subscribes to it, and hands the subscription to addDisposable. Success and
 * failure both end in a call back on the view. For the reply objects, success means the msg field
 * equals "success" exactly, and any other msg is shown to the user. downloadApk is different: it
 * stores its subscription under a fixed key, so a repeated download replaces the earlier entry
 * instead of adding a second one.
 */
package com.dorvazo.client.ui.my.userinfo;

import com.dorvazo.client.module.CheckVersionData;
import com.dorvazo.client.module.user.UserInfo;
import com.dorvazo.client.ui.init.InitApiFactory;
import com.dorvazo.client.ui.my.MeApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.ResponseBody;

public class UserInfoPresenter extends BasePresenter<UserInfoConstract.View> implements UserInfoConstract.Presenter {

    public UserInfoPresenter(UserInfoConstract.View view) {
        super(view);
    }


    /**
     * Despite its name, this sends the new sex value to the server. On success the view gets both
     * the returned UserInfo and the sex that was sent, because the callback captures the
     * parameter.
     */
    public void loadUserInfo(int sex) {
        addDisposable(MeApiFactory.updateSex(sex).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                // Putting the literal first keeps a null msg from throwing. A null msg falls into
                // the toast branch like any other non-success text.
                if ("success".equals(userInfo.getMsg())) {
                    view.updateSex(userInfo, sex);
                } else {
                    view.showToast(userInfo.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showToast(throwable.getMessage());
            }
        }));
    }


    /**
     * 检测版本更新
     */
    public void checkVersion() {
        // A non-success reply and a network error both go to showAlreadyLatest with their message,
        // so the view cannot tell the two apart from this callback alone.
        addDisposable(InitApiFactory.getVersionInfo()
                .subscribe(new Consumer<CheckVersionData>() {
                    @Override
                    public void accept(CheckVersionData checkVersionData) {
                        if ("success".equals(checkVersionData.getMsg())) {
                            view.onVersionChecked(checkVersionData);
                        } else {
                            view.showAlreadyLatest(checkVersionData.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showAlreadyLatest(throwable.getMessage());
                    }
                }));
    }

    /**
     * Reports through showMessage rather than showToast, unlike loadUserInfo.
     */
    public void uploadAvatar(File file) {
        addDisposable(MeApiFactory.uploadAvatar(file).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                if ("success".equals(userInfo.getMsg())) {
                    view.updateAvatar(userInfo);
                } else {
                    view.showMessage(userInfo.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showMessage(throwable.getMessage());
            }
        }));
    }


    /*
   获取apk文件
     */
    public void downloadApk(String url) {
        // Clears whatever is stored under the "downloadApk" key before storing the new
        // subscription under that same key, so only the latest download is kept there.
        removeDisposables(new String[]{
                "downloadApk"
        });
        addDisposableWithKey("downloadApk", InitApiFactory.getFileByUrl(url)
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) {
                        // The raw ResponseBody is passed on unread; the view is left to save the
                        // file and install it.
                        view.saveAndInstallApk(responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.onLoadError(e.getMessage());
                    }
                }));
    }

}
