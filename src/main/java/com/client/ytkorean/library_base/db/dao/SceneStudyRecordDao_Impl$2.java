package com.client.ytkorean.library_base.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.client.ytkorean.library_base.db.bean.SceneStudyRecord;

/**
 * Update adapter; OR ABORT stops the statement on a constraint conflict.
 */
public class SceneStudyRecordDao_Impl$2 extends EntityDeletionOrUpdateAdapter<SceneStudyRecord> {
  public SceneStudyRecordDao_Impl$2(RoomDatabase database) {
    super(database);
  }

  public void bind(SupportSQLiteStatement stmt, SceneStudyRecord value) {
    SimpleSQLiteQuery.bind(stmt, new Object[]{value.id, value.userToken, value.workId, value.chapterId, value.sectionId, value.id});
  }

  public String createQuery() {
    // The sixth placeholder is the id in WHERE, which picks the row being updated.
    return "UPDATE OR ABORT `scenestudyrecord` SET `id` = ?,`userToken` = ?,`workId` = ?,`chapterId` = ?,`sectionId` = ? WHERE `id` = ?";
  }
}
