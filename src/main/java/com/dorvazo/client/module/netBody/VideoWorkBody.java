/*
 * Request body for submitting a video work: role id, title, uploaded video URL and video id.
 */
package com.dorvazo.client.module.netBody;

public class VideoWorkBody {
    /**
     * roleId : 9
     * title : title
     * userVideoUrl : userVideoUrl
     * videoId : 1213456
     */

    public int roleId;
    public String title;
    public String userVideoUrl;
    public int videoId;


    /**
     * Takes two ints and two Strings in the order roleId, title, userVideoUrl, videoId.
     */
    public VideoWorkBody(int roleId, String title, String userVideoUrl, int videoId) {
        this.roleId = roleId;
        this.title = title;
        this.userVideoUrl = userVideoUrl;
        this.videoId = videoId;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserVideoUrl() {
        return userVideoUrl;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserVideoUrl(String userVideoUrl) {
        this.userVideoUrl = userVideoUrl;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
