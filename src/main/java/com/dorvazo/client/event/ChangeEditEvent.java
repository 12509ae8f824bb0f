/*
 * Event carrying an integer edit mode, readable directly or through getEditMode.
 */
package com.dorvazo.client.event;

public class ChangeEditEvent {
    public int editMode ;

    public int getEditMode() {
        return editMode;
    }
}
