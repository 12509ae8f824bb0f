package com.client.ytkorean.library_base.db.dao;

import androidx.room.RoomDatabase;

/**
 * Holds the database that the query callables read through getDatabase.
 */
public final class CourseStudyRecordDao_Impl implements CourseStudyRecordDao {
  public RoomDatabase database;

  public static RoomDatabase getDatabase(CourseStudyRecordDao_Impl impl) {
    return impl.database;
  }
}
