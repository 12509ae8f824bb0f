package com.client.ytkorean.library_base.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.client.ytkorean.library_base.db.bean.CourseStudyRecord;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Holds the database that the query callables read through getDatabase.
 */
public final class CourseStudyRecordDao_Impl implements CourseStudyRecordDao {
  public RoomDatabase database;
  private final CourseStudyRecordDao_Impl$1 insertionAdapter;
  private final CourseStudyRecordDao_Impl$2 updateAdapter;
  private final CourseStudyRecordDao_Impl$3 deletionAdapter;

  public CourseStudyRecordDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new CourseStudyRecordDao_Impl$1(database);
    this.updateAdapter = new CourseStudyRecordDao_Impl$2(database);
    this.deletionAdapter = new CourseStudyRecordDao_Impl$3(database);
  }

  public static RoomDatabase getDatabase(CourseStudyRecordDao_Impl impl) {
    return impl.database;
  }

  @Override
  public void insert(CourseStudyRecord record) {
    database.runInTransaction(() -> insertionAdapter.insert(record));
  }

  @Override
  public void update(CourseStudyRecord record) {
    database.runInTransaction(() -> updateAdapter.handle(record));
  }

  @Override
  public void delete(CourseStudyRecord record) {
    database.runInTransaction(() -> deletionAdapter.handle(record));
  }

  @Override
  public Single<CourseStudyRecord> getRecord(long videoId) {
    CourseStudyRecordDao_Impl$4 callable = new CourseStudyRecordDao_Impl$4();
    callable.dao = this;
    callable.statement = RoomSQLiteQuery.acquire("SELECT * FROM coursestudyrecord WHERE videoId = ?", 1);
    callable.statement.bindLong(1, videoId);
    return Single.fromCallable(callable);
  }

  @Override
  public Flowable<List<CourseStudyRecord>> getAll() {
    CourseStudyRecordDao_Impl$5 callable = new CourseStudyRecordDao_Impl$5();
    callable.dao = this;
    callable.statement = RoomSQLiteQuery.acquire("SELECT * FROM coursestudyrecord", 0);
    return RxRoom.createFlowable(database, new String[]{"coursestudyrecord"}, callable);
  }
}
