package com.client.ytkorean.library_base.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.client.ytkorean.library_base.db.bean.CourseStudyRecord;

public class CourseStudyRecordDao_Impl$2 extends EntityDeletionOrUpdateAdapter<CourseStudyRecord> {
  public CourseStudyRecordDao_Impl$2(RoomDatabase database) {
    super(database);
  }

  public void bind(SupportSQLiteStatement stmt, CourseStudyRecord value) {
    SimpleSQLiteQuery.bind(stmt, new Object[]{value.id, value.videoId, value.playTime, value.duration, value.lessonsIndex, value.currentPositionWhenPlaying, value.id});
  }

  public String createQuery() {
    // Seven placeholders: six SET values, with the seventh being the id in WHERE, so the old key
    // picks the row.
    return "UPDATE OR ABORT `coursestudyrecord` SET `id` = ?,`videoId` = ?,`playTime` = ?,`duration` = ?,`lessonsIndex` = ?,`currentPositionWhenPlaying` = ? WHERE `id` = ?";
  }
}
