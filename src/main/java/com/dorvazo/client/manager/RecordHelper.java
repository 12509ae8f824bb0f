/*
 * Declares an empty class that holds no fields or methods.
 */
package com.dorvazo.client.manager;

public class RecordHelper {
}
