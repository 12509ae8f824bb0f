/*
 * Event carrying a phone area string, stored exactly as passed, null included, and returned by
 * getPhoneArea.
 */
package com.dorvazo.client.event;

public class ChangePhoneAreaEvent {

    public String phoneArea;

    public ChangePhoneAreaEvent(String phoneArea){
        this.phoneArea = phoneArea;
    }

    public String getPhoneArea() {
        return phoneArea;
    }
}
