/*
 * Fieldless event type; an instance marks only that it was raised.
 */
package com.dorvazo.client.event;

public class FinishTestEvent {

    public FinishTestEvent() {

    }

}
