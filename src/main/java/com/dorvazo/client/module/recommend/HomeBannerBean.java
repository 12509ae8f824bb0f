/*
 * Maps a home-banner response whose data object carries two separate lists, banners and
 * trialClass. Both lists are built from VideoStudyBean.BannersBean, so they share one item type.
 */
package com.dorvazo.client.module.recommend;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.video.VideoStudyBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeBannerBean extends BaseData {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Either list is null, not empty, when its key is missing from the response. The getters do no
     * defaulting, so callers must check for null before iterating.
     */
    public static class DataBean {
        @SerializedName("banners")
        public List<VideoStudyBean.BannersBean> banners;
        @SerializedName("trialClass")
        public List<VideoStudyBean.BannersBean> trialClass;

        public List<VideoStudyBean.BannersBean> getBanners ( ) {
            return banners;
        }

        public List<VideoStudyBean.BannersBean> getTrialClass ( ) {
            return trialClass;
        }

        public void setBanners ( List<VideoStudyBean.BannersBean> banners ) {
            this.banners = banners;
        }

        public void setTrialClass ( List<VideoStudyBean.BannersBean> trialClass ) {
            this.trialClass = trialClass;
        }
    }
}
