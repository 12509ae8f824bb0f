/*
 * Event type declaring no state, so it serves only as a signal.
 */
package com.dorvazo.client.event;

public class SceneInfosEvent {

}
