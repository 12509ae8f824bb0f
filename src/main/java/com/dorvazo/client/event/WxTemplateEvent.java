/*
 * Event type with no fields; its three string arguments are not kept.
 */
package com.dorvazo.client.event;

public class WxTemplateEvent {

    public WxTemplateEvent(String courseId, String lessonId, String lessonSectionId){
    }
}
