/*
 * Runs a single-row Room query and turns its first row into a SceneStudyRecord. GetRecordCallable
 * holds the prepared query and its owning DAO, and both must be set before call() runs. call()
 * reaches the database through the static getDatabase accessor.
 */
package com.dorvazo.client.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvazo.client.db.bean.SceneStudyRecord;

import java.util.concurrent.Callable;

public final class SceneStudyRecordDao_Impl implements SceneStudyRecordDao {
  public RoomDatabase __db;

  public static RoomDatabase getDatabase(SceneStudyRecordDao_Impl impl) {
    return impl.__db;
  }

  public static class GetRecordCallable implements Callable<SceneStudyRecord> {
    public RoomSQLiteQuery query;

    public SceneStudyRecordDao_Impl dao;

    @Override
    public void finalize() {
      // Returns the query to Room's shared pool, so until finalization call() may run repeatedly
      // with the same query.
      query.release();
    }

    @Override
    public SceneStudyRecord call() {
      Cursor cursor = DBUtil.query(SceneStudyRecordDao_Impl.getDatabase(this.dao), this.query, false, null);
      try {
        // Each lookup throws IllegalArgumentException if the result lacks that column, so the SQL
        // must select all five.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int userTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userToken");
        int workIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workId");
        int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapterId");
        int sectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sectionId");
        SceneStudyRecord sceneStudyRecord = null;
        // Only the first row is read and later rows are ignored; with no rows the record stays
        // null.
        if (cursor.moveToFirst()) {
          sceneStudyRecord = new SceneStudyRecord();
          cursor.getLong(idIndex);
          cursor.getString(userTokenIndex);
          cursor.getLong(workIdIndex);
          cursor.getLong(chapterIdIndex);
          cursor.getLong(sectionIdIndex);
        }
        if (sceneStudyRecord != null) {
          return sceneStudyRecord;
        }
        // An empty result raises EmptyResultSetException naming the SQL instead of returning null;
        // the finally block still closes the cursor.
        throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
      } finally {
        cursor.close();
      }
    }
  }
}
