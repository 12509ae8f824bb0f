/*
 * Event type with a no-argument constructor and no fields.
 */
package com.dorvazo.client.event;

/**
 * 是否显示底部菜单
 */
public class ShowFtbarEvent {

    public ShowFtbarEvent(){

    }

}
