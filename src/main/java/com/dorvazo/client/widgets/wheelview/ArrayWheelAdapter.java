/*
 * Serves a wheel its items straight from the held list, without copying it, so changes to that
 * list show on the wheel's next draw.
 */
package com.dorvazo.client.widgets.wheelview;

import com.dorvazo.client.widgets.wheelview.adapter.WheelAdapter;

import java.util.List;

/**
 * Wheel items taken from a list.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    public List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return items.get(index);
    }
}
