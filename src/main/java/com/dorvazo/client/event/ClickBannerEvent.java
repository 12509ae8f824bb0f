/*
 * Event type with no fields, so subscribers receive nothing beyond the event itself.
 */
package com.dorvazo.client.event;

public class ClickBannerEvent {
    public ClickBannerEvent(int BannerId,int url){

    }

}
