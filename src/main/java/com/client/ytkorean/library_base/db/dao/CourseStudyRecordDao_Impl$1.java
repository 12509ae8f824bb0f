package com.client.ytkorean.library_base.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.client.ytkorean.library_base.db.bean.CourseStudyRecord;

/**
 * Insert adapter; OR ABORT fails the statement on an id clash instead of replacing the row.
 */
public class CourseStudyRecordDao_Impl$1 extends EntityInsertionAdapter<CourseStudyRecord> {
  public CourseStudyRecordDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  public void bind(SupportSQLiteStatement stmt, CourseStudyRecord value) {
    SimpleSQLiteQuery.bind(stmt, new Object[]{value.id, value.videoId, value.playTime, value.duration, value.lessonsIndex, value.currentPositionWhenPlaying});
  }

  public String createQuery() {
    // The six placeholders match the column order that bind must fill.
    return "INSERT OR ABORT INTO `coursestudyrecord`(`id`,`videoId`,`playTime`,`duration`,`lessonsIndex`,`currentPositionWhenPlaying`) VALUES (?,?,?,?,?,?)";
  }
}
