package com.dorvazo.client.module.main;

import com.dorvazo.client.module.knowledgecircle.BannerBean;
import com.client.ytkorean.library_base.module.BaseData;

import java.util.List;

/**
 * Banners of one position (api/auth/getBanner); null data when the response has none.
 */
public class BannerListBean extends BaseData {

    public List<BannerBean> data;

    public List<BannerBean> getData() {
        return data;
    }

    public void setData(List<BannerBean> data) {
        this.data = data;
    }
}
