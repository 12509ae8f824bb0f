/*
 * Event type with no fields, acting purely as a signal.
 */
package com.dorvazo.client.event;

public class GoNextEvent {

    public GoNextEvent() {

    }

}
