/*
 * Event pairing a boolean loggedIn flag with a message string, both public fields set by the
 * constructor.
 */
package com.dorvazo.client.event;

public class WxLoginEvent {
    public boolean loggedIn;
    public String message;

    public WxLoginEvent(boolean loggedIn,String message){
        this.loggedIn=loggedIn;
        this.message=message;
    }
}
