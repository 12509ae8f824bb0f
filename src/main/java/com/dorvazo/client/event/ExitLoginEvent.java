/*
 * Event type with two constructors and no fields, so both build identical instances.
 */
package com.dorvazo.client.event;

public class ExitLoginEvent {

    public ExitLoginEvent(boolean isLogin){

    }

    public ExitLoginEvent(){

    }
}
