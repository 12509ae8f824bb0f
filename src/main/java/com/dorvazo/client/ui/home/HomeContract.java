/*
 * Defines the home screen's presenter and view interfaces. The presenter takes load requests for
 * videos, banners, video types and home data. The view receives results through its show methods,
 * including a banner image, a practice result and an error message as a string.
 */
package com.dorvazo.client.ui.home;

import com.dorvazo.client.module.home.HomeVideoBean;
import com.dorvazo.client.module.main.BannerListBean;
import com.dorvazo.client.module.practice.PracticeTestResultBean;
import com.client.ytkorean.library_base.base.view.IBaseView;

public class HomeContract {
    public interface Presenter {
        void loadVideos(int type, int pages, int areaId);
        void loadBannerList();
        void loadVideoTypes();
        void loadHomeData();
    }

    public interface View extends IBaseView {
        void showVideoList(HomeVideoBean bean);
        void showBannerImage(BannerListBean bannerList);
        void showError(String error);
        void showBannerList(BannerListBean bannerList);
        void showPracticeResult(PracticeTestResultBean resultBean);
    }
}
