/*
 * Event carrying an integer refresh type, set by the constructor and readable through
 * getRefreshType or the public field.
 */
package com.dorvazo.client.event;

/**
 * desc: 关注刷新事件
 */
public class FollowRefreshEvent {

    public int refreshType ;

    public FollowRefreshEvent(int refreshType){
        this.refreshType = refreshType ;
    }

    public int getRefreshType() {
        return refreshType;
    }
}
