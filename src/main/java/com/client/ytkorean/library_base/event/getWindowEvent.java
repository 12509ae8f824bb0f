package com.client.ytkorean.library_base.event;

/**
 * Asks the main screen to fetch and show its pop-up window.
 */
public class getWindowEvent {
}
