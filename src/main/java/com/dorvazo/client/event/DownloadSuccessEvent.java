/*
 * Event type with no fields; receivers can tell only that it was sent.
 */
package com.dorvazo.client.event;

public class DownloadSuccessEvent {

    public DownloadSuccessEvent(int id){
    }

}
