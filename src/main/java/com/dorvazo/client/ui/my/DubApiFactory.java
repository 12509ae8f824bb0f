/*
 * Declares an empty public class with no members.
 */
package com.dorvazo.client.ui.my;

public class DubApiFactory {
}
