/*
 * Bundles a start time, an end time and a type, all set once through the constructor. The fields
 * are public and non-final and have getters but no setters.
 */
package com.dorvazo.client.module.courserefuel;

public class CourseRefuelAdd {

    public long startTime;
    public long endTime;
    public int type;

    public CourseRefuelAdd(long startTime, long endTime, int type) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }
}
