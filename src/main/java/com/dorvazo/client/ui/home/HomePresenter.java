/*
 * Connects the home screen to MainApiFactory. Each load method subscribes to one request and
 * registers the subscription through addDisposable from BasePresenter. Every reply follows the
 * same rule: a msg of success passes the bean to a view method, any other msg goes to showError,
 * and a thrown error sends its message to showError.
 */
package com.dorvazo.client.ui.home;

import com.dorvazo.client.ui.main.MainApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

/**
 * 首页页面presenter
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {


    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    @Override
    public void loadVideos(int type, int pages, int areaId) {


        addDisposable(MainApiFactory.getHomeVideos(type, pages, areaId)
                .subscribe(result -> {
                    // The match is exact and case-sensitive. A null msg fails it and reaches
                    // showError as null.
                    if ("success".equals(result.getMsg())) {
                        mView.showVideoList(result);
                    } else {
                        mView.showError(result.getMsg());
                    }
                }, throwable -> mView.showError(throwable.getMessage())));

    }
    @Override
    public void loadBannerList() {
        // A banner request with 1 feeds showBannerList. loadHomeData sends 2 and feeds
        // showBannerImage instead.
        addDisposable(MainApiFactory.getBanners(1).subscribe(bannerListBean -> {
            if ("success".equals(bannerListBean.getMsg())) {
                mView.showBannerList(bannerListBean);
            } else {
                mView.showError(bannerListBean.getMsg());
            }
        }, throwable -> mView.showError(throwable.getMessage())));
    }

    /**
     * 获取用户
     */
    @Override
    public void loadVideoTypes() {
        // This requests user check info and passes a successful reply to showPracticeResult.
        addDisposable(MainApiFactory.getUserCheckInfo()
                .subscribe(practiceTestResultBean -> {
                    if ("success".equals(practiceTestResultBean.getMsg())) {
                        mView.showPracticeResult(practiceTestResultBean);
                    } else {
                        mView.showError(practiceTestResultBean.getMsg());
                    }
                }, throwable -> mView.showError(throwable.getMessage())));

    }

    /**
     * 获取轮播图
     */
    @Override
    public void loadHomeData() {
        addDisposable(MainApiFactory.getBanners(2).subscribe(bannerListBean -> {
            if ("success".equals(bannerListBean.getMsg())) {
                mView.showBannerImage(bannerListBean);
            } else {
                mView.showError(bannerListBean.getMsg());
            }
        }, throwable -> mView.showError(throwable.getMessage())));
    }
}
