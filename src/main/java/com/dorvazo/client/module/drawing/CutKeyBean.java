/*
 * Wraps one CutKeyListBean.DataBean.ListBean as the data payload of a BaseData response, and the
 * getter and setter pass it through unchanged.
 */
package com.dorvazo.client.module.drawing;

import com.client.ytkorean.library_base.module.BaseData;

public class CutKeyBean extends BaseData {

    public CutKeyListBean.DataBean.ListBean data;

    public CutKeyListBean.DataBean.ListBean getData() {
        return data;
    }

    public void setData(CutKeyListBean.DataBean.ListBean data) {
        this.data = data;
    }
}
