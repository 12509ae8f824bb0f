/*
 * Event type holding no state, so an instance carries no data at all.
 */
package com.dorvazo.client.event;

// 删除记录的事件

public class DelRecordEvent{
    public DelRecordEvent(int position){
    }
}
