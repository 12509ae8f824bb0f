/*
 * Empty event type; posting it conveys nothing beyond its class.
 */
package com.dorvazo.client.event;

public class ScrollToPostionEvent {

}
