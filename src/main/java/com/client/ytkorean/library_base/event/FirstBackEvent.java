package com.client.ytkorean.library_base.event;

/**
 * The first back press on the main screen.
 */
public class FirstBackEvent {
}
