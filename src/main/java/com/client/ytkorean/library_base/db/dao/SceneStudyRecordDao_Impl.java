/*
 * Implements SceneStudyRecordDao over a RoomDatabase. Each write runs one adapter statement inside
 * a transaction, with the entity's fields bound as positional parameters. getRecord binds its two
 * arguments into a RoomSQLiteQuery and defers the read to a Callable wrapped in a Single. That
 * Callable opens a cursor, maps the first row onto a SceneStudyRecord and closes the cursor.
 */
package com.client.ytkorean.library_base.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.client.ytkorean.library_base.db.bean.SceneStudyRecord;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class SceneStudyRecordDao_Impl implements SceneStudyRecordDao {
  public RoomDatabase database;
  private final InsertionAdapter insertionAdapter;
  private final UpdateAdapter updateAdapter;
  private final DeletionAdapter deletionAdapter;

  public SceneStudyRecordDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new InsertionAdapter(database);
    this.updateAdapter = new UpdateAdapter(database);
    this.deletionAdapter = new DeletionAdapter(database);
  }

  public static RoomDatabase getDatabase(SceneStudyRecordDao_Impl impl) {
    return impl.database;
  }

  @Override
  public void insert(SceneStudyRecord record) {
    // INSERT OR ABORT fails on a duplicate id; a null id lets SQLite assign one, which is not
    // copied back into record.
    database.runInTransaction(() -> insertionAdapter.insert(record));
  }

  @Override
  public void update(SceneStudyRecord record) {
    // WHERE id = ? with a null id matches nothing, so an unsaved record updates no row.
    database.runInTransaction(() -> updateAdapter.handle(record));
  }

  @Override
  public void delete(SceneStudyRecord record) {
    // Removes by id only; userToken and the other fields play no part.
    database.runInTransaction(() -> deletionAdapter.handle(record));
  }

  @Override
  public Single<SceneStudyRecord> getRecord(String userToken, long workId) {
    GetRecordCallable callable = new GetRecordCallable();
    callable.dao = this;
    // userToken = ? is never true for a stored NULL token, so rows saved without a token cannot be
    // found here.
    callable.statement = RoomSQLiteQuery.acquire("SELECT * FROM scenestudyrecord WHERE userToken = ? AND workId = ?", 2);
    callable.statement.bindString(1, userToken);
    callable.statement.bindLong(2, workId);
    // The query runs on each subscription, not at this call.
    return Single.fromCallable(callable);
  }

  public static class InsertionAdapter extends EntityInsertionAdapter<SceneStudyRecord> {
    public InsertionAdapter(RoomDatabase database) {
      super(database);
    }

    public void bind(SupportSQLiteStatement stmt, SceneStudyRecord value) {
      // Array order follows the five placeholders; a null userToken is stored as NULL, which the
      // column allows.
      SimpleSQLiteQuery.bind(stmt, new Object[]{value.id, value.userToken, value.workId, value.chapterId, value.sectionId});
    }

    public String createQuery() {
      return "INSERT OR ABORT INTO `scenestudyrecord`(`id`,`userToken`,`workId`,`chapterId`,`sectionId`) VALUES (?,?,?,?,?)";
    }
  }

  public static class UpdateAdapter extends EntityDeletionOrUpdateAdapter<SceneStudyRecord> {
    public UpdateAdapter(RoomDatabase database) {
      super(database);
    }

    public void bind(SupportSQLiteStatement stmt, SceneStudyRecord value) {
      // Six values: five for SET and id again for the WHERE match.
      SimpleSQLiteQuery.bind(stmt, new Object[]{value.id, value.userToken, value.workId, value.chapterId, value.sectionId, value.id});
    }

    public String createQuery() {
      return "UPDATE OR ABORT `scenestudyrecord` SET `id` = ?,`userToken` = ?,`workId` = ?,`chapterId` = ?,`sectionId` = ? WHERE `id` = ?";
    }
  }

  public static class DeletionAdapter extends EntityDeletionOrUpdateAdapter<SceneStudyRecord> {
    public DeletionAdapter(RoomDatabase database) {
      super(database);
    }

    public void bind(SupportSQLiteStatement stmt, SceneStudyRecord value) {
      // The single bound id fills the DELETE placeholder.
      SimpleSQLiteQuery.bind(stmt, new Object[]{value.id});
    }

    public String createQuery() {
      return "DELETE FROM `scenestudyrecord` WHERE `id` = ?";
    }
  }

  public static class GetRecordCallable implements Callable<SceneStudyRecord> {
    public RoomSQLiteQuery statement;
    public SceneStudyRecordDao_Impl dao;

    @Override
    public void finalize() {
      this.statement.release();
    }

    @Override
    public SceneStudyRecord call() {
      // The cursor is read directly, with no copy and no cancellation signal.
      Cursor _cursor = DBUtil.query(SceneStudyRecordDao_Impl.getDatabase(this.dao), this.statement, false, null);
      try {
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
        int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "workId");
        int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
        int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
        SceneStudyRecord _result = null;
        // Only the first row is mapped; any other rows with the same token and work id are
        // ignored.
        if (_cursor.moveToFirst()) {
          SceneStudyRecord _record = new SceneStudyRecord();
          _record.id = _cursor.getLong(_cursorIndexOfId);
          // A NULL column comes back as null.
          _record.userToken = _cursor.getString(_cursorIndexOfUserToken);
          _record.workId = _cursor.getLong(_cursorIndexOfWorkId);
          _record.chapterId = _cursor.getLong(_cursorIndexOfChapterId);
          _record.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
          _result = _record;
        }
        if (_result != null) {
          return _result;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Query returned empty result set: ");
        stringBuilder.append(this.statement.getSql());
        // Reaching here means no row matched, and the Single reports it as an error.
        throw new EmptyResultSetException(stringBuilder.toString());
      } finally {
        // The cursor closes whether the method returns or throws.
        _cursor.close();
      }
    }
  }
}
