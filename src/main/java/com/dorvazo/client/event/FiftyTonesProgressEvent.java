/*
 * Event type with no fields; its five constructor arguments leave no state behind.
 */
package com.dorvazo.client.event;

public class FiftyTonesProgressEvent {

    public FiftyTonesProgressEvent(int current, int wCorrectProgress, int correctProgress, String soundResult, String soundValue){

    }
}
