/*
 * A data-free list entry that reports item type 2 to a multi-type adapter.
 */
package com.dorvazo.client.module.social;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DailyClockMoreBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 2;
    }
}
