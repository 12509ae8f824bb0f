package com.client.ytkorean.library_base.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.client.ytkorean.library_base.db.bean.SceneStudyRecord;

/**
 * Delete adapter matching only on the primary key.
 */
public class SceneStudyRecordDao_Impl$3 extends EntityDeletionOrUpdateAdapter<SceneStudyRecord> {
  public SceneStudyRecordDao_Impl$3(RoomDatabase database) {
    super(database);
  }

  public void bind(SupportSQLiteStatement stmt, SceneStudyRecord value) {
    SimpleSQLiteQuery.bind(stmt, new Object[]{value.id});
  }

  public String createQuery() {
    // A record whose id is not stored deletes nothing.
    return "DELETE FROM `scenestudyrecord` WHERE `id` = ?";
  }
}
