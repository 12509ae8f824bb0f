/*
 * Event type with no members; its class alone identifies it.
 */
package com.dorvazo.client.event;

public class PickImageEvent {
}
