/*
 * Fieldless event type; only its arrival matters, as it carries no data.
 */
package com.dorvazo.client.event;

/*--------------------------
*我的学习
* 收藏课程更新事件
 *-------------------------*/
public class CollectStudyEvent {


    public CollectStudyEvent() {
    }
}
