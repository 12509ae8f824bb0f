package com.client.ytkorean.library_base.db.dao;

import androidx.room.RoomDatabase;

/**
 * Holds the database that the scene query callables read through getDatabase.
 */
public final class SceneStudyRecordDao_Impl implements SceneStudyRecordDao {
  public RoomDatabase database;

  public static RoomDatabase getDatabase(SceneStudyRecordDao_Impl impl) {
    return impl.database;
  }
}
