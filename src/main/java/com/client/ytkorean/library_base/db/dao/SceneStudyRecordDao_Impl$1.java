package com.client.ytkorean.library_base.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.client.ytkorean.library_base.db.bean.SceneStudyRecord;

/**
 * Insert adapter; OR ABORT makes a duplicate id fail the insert rather than overwrite.
 */
public class SceneStudyRecordDao_Impl$1 extends EntityInsertionAdapter<SceneStudyRecord> {
  public SceneStudyRecordDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  public void bind(SupportSQLiteStatement stmt, SceneStudyRecord value) {
    SimpleSQLiteQuery.bind(stmt, new Object[]{value.id, value.userToken, value.workId, value.chapterId, value.sectionId});
  }

  public String createQuery() {
    // Five placeholders in column order; userToken is the only nullable one.
    return "INSERT OR ABORT INTO `scenestudyrecord`(`id`,`userToken`,`workId`,`chapterId`,`sectionId`) VALUES (?,?,?,?,?)";
  }
}
