package com.dorvazo.client.db.dao;

import androidx.room.RoomDatabase;

public final class SceneStudyRecordDao_Impl implements SceneStudyRecordDao {
  public RoomDatabase __db;

  /**
   * Static accessor so the generated callables in this package can reach the DAO's database.
   */
  public static RoomDatabase getDatabase(SceneStudyRecordDao_Impl impl) {
    return impl.__db;
  }
}
