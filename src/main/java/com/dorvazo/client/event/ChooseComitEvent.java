/*
 * Event carrying one integer choice, given at construction and exposed by getChoice.
 */
package com.dorvazo.client.event;

public class ChooseComitEvent {
    public int choice;
    public ChooseComitEvent(int i){
        this.choice = i;
    }
    public int getChoice(){return choice;}
}
