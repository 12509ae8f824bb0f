package com.dorvazo.client.widgets.wheelview.adapter;

/**
 * Adapter supplying the items of a wheel view
 */
public interface WheelAdapter<T> {

	/**
	 * Gets items count
	 * @return the count of wheelview items
	 */
    int getItemsCount();
	
	/**
	 * Gets a wheelview item by index.
	 * @param index the item index
	 * @return the wheelview item
	 */
    T getItem(int index);

}
