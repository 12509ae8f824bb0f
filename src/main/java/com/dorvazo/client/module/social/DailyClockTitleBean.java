/*
 * Header entry for a multi-type list, holding a creation time and a people count given at
 * construction. It reports item type 0, which sets it apart from picture (1) and more (2) entries.
 */
package com.dorvazo.client.module.social;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DailyClockTitleBean implements MultiItemEntity {
    public long createTime;
    public int people;

    public DailyClockTitleBean(long createTime, int people) {
        this.createTime = createTime;
        this.people = people;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getPeople() {
        return people;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
