package com.client.ytkorean.library_base.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 课程学习进度
 */
@Entity(tableName = "coursestudyrecord")
public class CourseStudyRecord {
    // null until stored: SQLite then assigns the id
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public long videoId;
    public long playTime;
    public long duration;
    public long lessonsIndex;
    public long currentPositionWhenPlaying;
}
