/*
 * Empty event type whose instances carry no data whatsoever.
 */
package com.dorvazo.client.event;

public class OneLoginEvent {
}
