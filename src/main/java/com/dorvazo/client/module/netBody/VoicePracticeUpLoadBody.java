/*
 * Request body uploading a voice practice result as three ints: cost, groupId and totalTime.
 */
package com.dorvazo.client.module.netBody;

import com.google.gson.annotations.SerializedName;

public class VoicePracticeUpLoadBody {


    /**
     * cost : 0
     * groupId : 0
     * totalTime : 0
     */

    @SerializedName("cost")
    public int cost;
    @SerializedName("groupId")
    public int groupId;
    @SerializedName("totalTime")
    public int totalTime;

    /**
     * All three parameters are ints, so their order matters and is unchecked. For example, new
     * VoicePracticeUpLoadBody(0, 7, 30) sets cost 0, groupId 7 and totalTime 30.
     */
    public VoicePracticeUpLoadBody(int cost, int groupId, int totalTime) {
        this.cost = cost;
        this.groupId = groupId;
        this.totalTime = totalTime;
    }


    public int getCost() {
        return cost;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
