/*
 * Extends BaseData and carries a single TeacherVideoBean.DataBean under data, whereas
 * TeacherVideoBean holds a list of them.
 */
package com.dorvazo.client.module.recommend;

import com.client.ytkorean.library_base.module.BaseData;

public class SingleTeacherVideoBean extends BaseData {

    public TeacherVideoBean.DataBean data;

    public TeacherVideoBean.DataBean getData ( ) {
        return data;
    }

    public void setData ( TeacherVideoBean.DataBean data ) {
        this.data = data;
    }
}
