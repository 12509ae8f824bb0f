package com.client.ytkorean.library_base.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.client.ytkorean.library_base.db.bean.SceneStudyRecord;

import java.util.concurrent.Callable;

/**
 * Single-row scene query; it returns the first match or throws EmptyResultSetException.
 */
public class SceneStudyRecordDao_Impl$4 implements Callable<SceneStudyRecord> {
  public RoomSQLiteQuery statement;
  public SceneStudyRecordDao_Impl dao;

  @Override
  public void finalize() {
    this.statement.release();
  }

  @Override
  public SceneStudyRecord call() {
    // Runs without a cancellation signal and without copying the cursor.
    Cursor _cursor = DBUtil.query(SceneStudyRecordDao_Impl.getDatabase(this.dao), this.statement, false, null);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfUserToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userToken");
      int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "workId");
      int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      SceneStudyRecord _result = null;
      // Later rows are ignored; only the first is turned into a record.
      if (_cursor.moveToFirst()) {
        SceneStudyRecord _record = new SceneStudyRecord();
        _record.id = _cursor.getLong(_cursorIndexOfId);
        // userToken may be null, so getString can return null here.
        _record.userToken = _cursor.getString(_cursorIndexOfUserToken);
        _record.workId = _cursor.getLong(_cursorIndexOfWorkId);
        _record.chapterId = _cursor.getLong(_cursorIndexOfChapterId);
        _record.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
        _result = _record;
      }
      // A missing row becomes an exception, never a null return.
      if (_result != null) {
        return _result;
      }
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Query returned empty result set: ");
      stringBuilder.append(this.statement.getSql());
      throw new EmptyResultSetException(stringBuilder.toString());
    } finally {
      // The finally block closes the cursor on both the return path and the throw path.
      _cursor.close();
    }
  }
}
