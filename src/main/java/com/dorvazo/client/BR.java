/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorvazo.client;

public class BR {
}
