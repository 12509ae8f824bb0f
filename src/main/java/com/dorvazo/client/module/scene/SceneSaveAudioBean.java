/*
 * Pairs an audio URL with a page id. The fields are public and have getters but no setters, so any
 * change after construction goes through the fields directly.
 */
package com.dorvazo.client.module.scene;

public class SceneSaveAudioBean {

    public String audioUrl;
    public int pageId;

    public SceneSaveAudioBean() {
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getPageId() {
        return pageId;
    }

    public SceneSaveAudioBean(String audioUrl, int pageId) {
        this.audioUrl = audioUrl;
        this.pageId = pageId;
    }
}
