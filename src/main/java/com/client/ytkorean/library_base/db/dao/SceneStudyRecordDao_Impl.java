package com.client.ytkorean.library_base.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.client.ytkorean.library_base.db.bean.SceneStudyRecord;

import io.reactivex.Single;

/**
 * Holds the database that the scene query callables read through getDatabase.
 */
public final class SceneStudyRecordDao_Impl implements SceneStudyRecordDao {
  public RoomDatabase database;
  private final SceneStudyRecordDao_Impl$1 insertionAdapter;
  private final SceneStudyRecordDao_Impl$2 updateAdapter;
  private final SceneStudyRecordDao_Impl$3 deletionAdapter;

  public SceneStudyRecordDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new SceneStudyRecordDao_Impl$1(database);
    this.updateAdapter = new SceneStudyRecordDao_Impl$2(database);
    this.deletionAdapter = new SceneStudyRecordDao_Impl$3(database);
  }

  public static RoomDatabase getDatabase(SceneStudyRecordDao_Impl impl) {
    return impl.database;
  }

  @Override
  public void insert(SceneStudyRecord record) {
    database.runInTransaction(() -> insertionAdapter.insert(record));
  }

  @Override
  public void update(SceneStudyRecord record) {
    database.runInTransaction(() -> updateAdapter.handle(record));
  }

  @Override
  public void delete(SceneStudyRecord record) {
    database.runInTransaction(() -> deletionAdapter.handle(record));
  }

  @Override
  public Single<SceneStudyRecord> getRecord(String userToken, long workId) {
    SceneStudyRecordDao_Impl$4 callable = new SceneStudyRecordDao_Impl$4();
    callable.dao = this;
    callable.statement = RoomSQLiteQuery.acquire("SELECT * FROM scenestudyrecord WHERE userToken = ? AND workId = ?", 2);
    callable.statement.bindString(1, userToken);
    callable.statement.bindLong(2, workId);
    return Single.fromCallable(callable);
  }
}
