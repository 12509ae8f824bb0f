/*
 * Declares an empty class with no fields or methods.
 */
package com.dorvazo.client.widgets.avatarview;

public class GlideUtil {

}
