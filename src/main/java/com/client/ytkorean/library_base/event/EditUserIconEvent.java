package com.client.ytkorean.library_base.event;

/**
 * The user's avatar changed: a local file path, or the uploaded image's URL.
 */
public class EditUserIconEvent {

    public String path;

    /**
     * The path may be a local file or a URL, so receivers must handle both.
     */
    public EditUserIconEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
