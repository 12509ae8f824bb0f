/*
 * Implements CourseStudyRecordDao over a RoomDatabase. Writes go through three adapters; each
 * pairs an SQL statement with a bind method that copies entity fields into positional parameters,
 * and each write runs inside a transaction. Reads put a bound RoomSQLiteQuery into a Callable that
 * opens a cursor, maps columns onto CourseStudyRecord fields and closes the cursor. getRecord
 * wraps that Callable in a Single, and getAll wraps it in a Flowable fed by the invalidation
 * tracker.
 */
package com.client.ytkorean.library_base.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.client.ytkorean.library_base.db.bean.CourseStudyRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

public final class CourseStudyRecordDao_Impl implements CourseStudyRecordDao {
  /**
   * Shared by the three adapters and, through getDatabase, by the read callables.
   */
  public RoomDatabase database;
  private final InsertionAdapter insertionAdapter;
  private final UpdateAdapter updateAdapter;
  private final DeletionAdapter deletionAdapter;

  public CourseStudyRecordDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new InsertionAdapter(database);
    this.updateAdapter = new UpdateAdapter(database);
    this.deletionAdapter = new DeletionAdapter(database);
  }

  public static RoomDatabase getDatabase(CourseStudyRecordDao_Impl impl) {
    return impl.database;
  }

  @Override
  public void insert(CourseStudyRecord record) {
    // INSERT OR ABORT fails the transaction if the record's id already exists. A null id lets
    // SQLite assign one, and insert returns nothing, so the new id is learned only by reading the
    // row back.
    database.runInTransaction(() -> insertionAdapter.insert(record));
  }

  @Override
  public void update(CourseStudyRecord record) {
    // Matches on id. A null id binds NULL into WHERE id = ?, which matches no row, so nothing
    // changes.
    database.runInTransaction(() -> updateAdapter.handle(record));
  }

  @Override
  public void delete(CourseStudyRecord record) {
    // Deletes by id alone; the other fields of the record are not compared.
    database.runInTransaction(() -> deletionAdapter.handle(record));
  }

  @Override
  public Single<CourseStudyRecord> getRecord(long videoId) {
    // The query is bound now but runs only when the Single is subscribed, and again on each new
    // subscription.
    GetRecordCallable callable = new GetRecordCallable();
    callable.dao = this;
    callable.statement = RoomSQLiteQuery.acquire("SELECT * FROM coursestudyrecord WHERE videoId = ?", 1);
    callable.statement.bindLong(1, videoId);
    return Single.fromCallable(callable);
  }

  @Override
  public Flowable<List<CourseStudyRecord>> getAll() {
    GetAllCallable callable = new GetAllCallable();
    callable.dao = this;
    callable.statement = RoomSQLiteQuery.acquire("SELECT * FROM coursestudyrecord", 0);
    // createFlowable runs the callable on subscription and again each time the tracker reports a
    // change to coursestudyrecord.
    return RxRoom.createFlowable(database, new String[]{"coursestudyrecord"}, callable);
  }

  public static class InsertionAdapter extends EntityInsertionAdapter<CourseStudyRecord> {
    public InsertionAdapter(RoomDatabase database) {
      super(database);
    }

    public void bind(SupportSQLiteStatement stmt, CourseStudyRecord value) {
      // Array order matches the six placeholders; a null id binds NULL, which lets SQLite assign
      // the key.
      SimpleSQLiteQuery.bind(stmt, new Object[]{value.id, value.videoId, value.playTime, value.duration, value.lessonsIndex, value.currentPositionWhenPlaying});
    }

    public String createQuery() {
      return "INSERT OR ABORT INTO `coursestudyrecord`(`id`,`videoId`,`playTime`,`duration`,`lessonsIndex`,`currentPositionWhenPlaying`) VALUES (?,?,?,?,?,?)";
    }
  }

  public static class UpdateAdapter extends EntityDeletionOrUpdateAdapter<CourseStudyRecord> {
    public UpdateAdapter(RoomDatabase database) {
      super(database);
    }

    public void bind(SupportSQLiteStatement stmt, CourseStudyRecord value) {
      // Seven values: six for SET and id again for WHERE. For id 5 and videoId 7 this runs SET
      // id=5, videoId=7, … WHERE id=5.
      SimpleSQLiteQuery.bind(stmt, new Object[]{value.id, value.videoId, value.playTime, value.duration, value.lessonsIndex, value.currentPositionWhenPlaying, value.id});
    }

    public String createQuery() {
      return "UPDATE OR ABORT `coursestudyrecord` SET `id` = ?,`videoId` = ?,`playTime` = ?,`duration` = ?,`lessonsIndex` = ?,`currentPositionWhenPlaying` = ? WHERE `id` = ?";
    }
  }

  public static class DeletionAdapter extends EntityDeletionOrUpdateAdapter<CourseStudyRecord> {
    public DeletionAdapter(RoomDatabase database) {
      super(database);
    }

    public void bind(SupportSQLiteStatement stmt, CourseStudyRecord value) {
      // Only the key is bound; it fills the single placeholder in the DELETE.
      SimpleSQLiteQuery.bind(stmt, new Object[]{value.id});
    }

    public String createQuery() {
      return "DELETE FROM `coursestudyrecord` WHERE `id` = ?";
    }
  }

  public static class GetRecordCallable implements Callable<CourseStudyRecord> {
    public RoomSQLiteQuery statement;
    public CourseStudyRecordDao_Impl dao;

    @Override
    public void finalize() {
      this.statement.release();
    }

    @Override
    public CourseStudyRecord call() {
      // false means the cursor is used directly without copying, and there is no cancellation
      // signal.
      Cursor _cursor = DBUtil.query(CourseStudyRecordDao_Impl.getDatabase(this.dao), this.statement, false, null);
      try {
        // Each index lookup throws if the column is missing, before any row is read.
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
        int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
        int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        int _cursorIndexOfLessonsIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonsIndex");
        int _cursorIndexOfCurrentPositionWhenPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPositionWhenPlaying");
        CourseStudyRecord _result = null;
        // Only the first row is read; any further rows with the same videoId are ignored.
        if (_cursor.moveToFirst()) {
          CourseStudyRecord _record = new CourseStudyRecord();
          _record.id = _cursor.getLong(_cursorIndexOfId);
          _record.videoId = _cursor.getLong(_cursorIndexOfVideoId);
          _record.playTime = _cursor.getLong(_cursorIndexOfPlayTime);
          _record.duration = _cursor.getLong(_cursorIndexOfDuration);
          _record.lessonsIndex = _cursor.getLong(_cursorIndexOfLessonsIndex);
          _record.currentPositionWhenPlaying = _cursor.getLong(_cursorIndexOfCurrentPositionWhenPlaying);
          _result = _record;
        }
        if (_result != null) {
          return _result;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Query returned empty result set: ");
        stringBuilder.append(this.statement.getSql());
        // Single.fromCallable passes this exception to the subscriber as an error.
        throw new EmptyResultSetException(stringBuilder.toString());
      } finally {
        // The cursor closes on both the return path and the throw path.
        _cursor.close();
      }
    }
  }

  public static class GetAllCallable implements Callable<List<CourseStudyRecord>> {
    public RoomSQLiteQuery statement;
    public CourseStudyRecordDao_Impl dao;

    @Override
    public void finalize() {
      this.statement.release();
    }

    @Override
    public List<CourseStudyRecord> call() {
      Cursor _cursor = DBUtil.query(CourseStudyRecordDao_Impl.getDatabase(this.dao), this.statement, false, null);
      try {
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
        int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
        int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        int _cursorIndexOfLessonsIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonsIndex");
        int _cursorIndexOfCurrentPositionWhenPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPositionWhenPlaying");
        // Pre-sized to the row count; an empty table yields an empty list, not an error.
        List<CourseStudyRecord> _result = new ArrayList(_cursor.getCount());
        while (_cursor.moveToNext()) {
          CourseStudyRecord _item = new CourseStudyRecord();
          _item.id = _cursor.getLong(_cursorIndexOfId);
          _item.videoId = _cursor.getLong(_cursorIndexOfVideoId);
          _item.playTime = _cursor.getLong(_cursorIndexOfPlayTime);
          _item.duration = _cursor.getLong(_cursorIndexOfDuration);
          _item.lessonsIndex = _cursor.getLong(_cursorIndexOfLessonsIndex);
          _item.currentPositionWhenPlaying = _cursor.getLong(_cursorIndexOfCurrentPositionWhenPlaying);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }
  }
}
