package com.client.ytkorean.library_base.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.client.ytkorean.library_base.db.bean.CourseStudyRecord;

public class CourseStudyRecordDao_Impl$3 extends EntityDeletionOrUpdateAdapter<CourseStudyRecord> {
  public CourseStudyRecordDao_Impl$3(RoomDatabase database) {
    super(database);
  }

  public void bind(SupportSQLiteStatement stmt, CourseStudyRecord value) {
    SimpleSQLiteQuery.bind(stmt, new Object[]{value.id});
  }

  public String createQuery() {
    // Deletes by primary key only; a missing id removes nothing.
    return "DELETE FROM `coursestudyrecord` WHERE `id` = ?";
  }
}
