/*
 * Single-method callback that receives the index of the selected item.
 */
package com.dorvazo.client.widgets.wheelview.listener;

/**
 * Item selection listener
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
