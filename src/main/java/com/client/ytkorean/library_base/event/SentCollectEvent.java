package com.client.ytkorean.library_base.event;

/**
 * A sentence was collected or uncollected; tag tells which screen it is meant for.
 */
public class SentCollectEvent {

    /**
     * There is no constructor; fields are set after creation. Subscribers compare tag to ignore
     * events meant for other screens.
     */
    public String tag;
    public int currentPostion;
    public int isCollection;
}
