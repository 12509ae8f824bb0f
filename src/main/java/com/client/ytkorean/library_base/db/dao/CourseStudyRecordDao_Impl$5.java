package com.client.ytkorean.library_base.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.client.ytkorean.library_base.db.bean.CourseStudyRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable for a multi-row query; it returns one record per row and an empty list when there are
 * no rows.
 */
public class CourseStudyRecordDao_Impl$5 implements Callable<List<CourseStudyRecord>> {
  public RoomSQLiteQuery statement;
  public CourseStudyRecordDao_Impl dao;

  @Override
  public void finalize() {
    // Returns the statement to Room's pool once this callable is collected.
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
      // Presizes the list to the row count, so a query matching no rows yields an empty list,
      // never null.
      List<CourseStudyRecord> _result = new ArrayList(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited exactly once.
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
      // Closed in finally so the cursor is released even if a column lookup throws.
      _cursor.close();
    }
  }
}
