/*
 * Holds a response whose data is a list of
 * PopularVideoBean.DataBean.VideoPlayTypesBean.VideoUserWorksBean items, reusing that nested type
 * instead of declaring its own.
 */
package com.dorvazo.client.module.recommend;

import java.util.List;

public class PopularVideoNextBean {

    public int code;
    public String msg;
    public List<PopularVideoBean.DataBean.VideoPlayTypesBean.VideoUserWorksBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<PopularVideoBean.DataBean.VideoPlayTypesBean.VideoUserWorksBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<PopularVideoBean.DataBean.VideoPlayTypesBean.VideoUserWorksBean> data) {
        this.data = data;
    }
}
