/*
 * Event carrying an integer sex value, set in the constructor and read via getSex.
 */
package com.dorvazo.client.event;

public class EditUserSexEvent {
    public int sex;

    public EditUserSexEvent(int sex){
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }
}
