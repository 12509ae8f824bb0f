/*
 * Event carrying an integer share type, set by its constructor and returned by getShareType.
 */
package com.dorvazo.client.event;

//分享成功
public class ShareSuccEvent {

    public int shareType ;
    public ShareSuccEvent(int shareType){
        this.shareType= shareType ;
    }

    public int getShareType() {
        return shareType;
    }
}
