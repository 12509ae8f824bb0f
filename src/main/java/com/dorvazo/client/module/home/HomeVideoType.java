package com.dorvazo.client.module.home;

/**
 * One language chip of the home video list: its label and the "type" sent to api/video/getVideos.
 */
public class HomeVideoType {

    public String typeName;

    /**
     * The value sent as "type"; typeName is only the chip's label.
     */
    public int type;

    public HomeVideoType(String typeName, int type) {
        this.typeName = typeName;
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getType() {
        return type;
    }
}
