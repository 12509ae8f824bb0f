/*
 * Response wrapper whose data is a bare list of StudentWorksBean. These works never pass through
 * DataBean.getStudentWorks, so their parentId is left as parsed.
 */
package com.dorvazo.client.module.social;

import com.client.ytkorean.library_base.module.BaseData;

import java.util.List;

public class StudentClockMoreBean extends BaseData {
    public List<StudentDailyClockBean.DataBean.StudentWorksBean> data;

    public List<StudentDailyClockBean.DataBean.StudentWorksBean> getData() {
        return data;
    }

    public void setData(List<StudentDailyClockBean.DataBean.StudentWorksBean> data) {
        this.data = data;
    }
}
