package com.client.ytkorean.library_base.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.client.ytkorean.library_base.db.bean.CourseStudyRecord;

import java.util.concurrent.Callable;

/**
 * Callable for a single-row query; it returns the first row and throws when the result is empty.
 */
public class CourseStudyRecordDao_Impl$4 implements Callable<CourseStudyRecord> {
  public RoomSQLiteQuery statement;
  public CourseStudyRecordDao_Impl dao;

  @Override
  public void finalize() {
    // Releases the pooled query statement when this callable is garbage collected.
    this.statement.release();
  }

  @Override
  public CourseStudyRecord call() {
    // false means no cancellation signal and no copy of the cursor.
    Cursor _cursor = DBUtil.query(CourseStudyRecordDao_Impl.getDatabase(this.dao), this.statement, false, null);
    try {
      // Looked-up indexes throw if a column is missing from the result, so a query selecting fewer
      // columns fails here.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
      int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      int _cursorIndexOfLessonsIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonsIndex");
      int _cursorIndexOfCurrentPositionWhenPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPositionWhenPlaying");
      CourseStudyRecord _result = null;
      // Only the first row is read; any further rows are ignored.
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
      // An empty result is reported as EmptyResultSetException, not as null, so callers never
      // receive null.
      if (_result != null) {
        return _result;
      }
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Query returned empty result set: ");
      stringBuilder.append(this.statement.getSql());
      throw new EmptyResultSetException(stringBuilder.toString());
    } finally {
      // The cursor is closed even when the empty result throws.
      _cursor.close();
    }
  }
}
