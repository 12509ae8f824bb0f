/*
 * Final class whose static initializer creates a Stack once, when the class loads.
 */
package com.dorvazo.client.manager;

import java.util.Stack;

/**
 * activity栈
 */

public final class ActivityStack {
    static {
        new Stack<>();
    }
}
