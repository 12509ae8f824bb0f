/*
 * Declares an empty public interface with no methods.
 */
package com.dorvazo.client.ui.my;

public interface DubService {
}
