/*
 * Empty event type with no fields, constructors or methods of its own.
 */
package com.dorvazo.client.event;

public class DelSocailEvent {

}
