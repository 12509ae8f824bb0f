package com.dorvazo.client.widgets.wheelview.interfaces;

/**
 * Data item that supplies the text shown in a picker view
 */
public interface IPickerViewData {
    String getPickerViewText();
}
