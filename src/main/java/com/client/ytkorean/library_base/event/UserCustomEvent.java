/*
 * Carries a user action name, plus optional extra text, to subscribers as one event object.
 */
package com.client.ytkorean.library_base.event;

/**
 * A user action (operation, e.g. "banner") with an optional extra string.
 */
public class UserCustomEvent {

    public String operation;
    public String extendString;

    public UserCustomEvent(String operation) {
        this.operation = operation;
    }

    /**
     * With the one-argument constructor, extendString stays null, so readers check for it.
     */
    public UserCustomEvent(String operation, String extendString) {
        this.operation = operation;
        this.extendString = extendString;
    }

    public String getOperation() {
        return operation;
    }

    public String getExtendString() {
        return extendString;
    }
}
