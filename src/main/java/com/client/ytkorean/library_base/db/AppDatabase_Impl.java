package com.client.ytkorean.library_base.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.client.ytkorean.library_base.db.dao.CourseStudyRecordDao;
import com.client.ytkorean.library_base.db.dao.CourseStudyRecordDao_Impl;
import com.client.ytkorean.library_base.db.dao.SceneStudyRecordDao;
import com.client.ytkorean.library_base.db.dao.SceneStudyRecordDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Static accessors let the open helper delegate reach this database's callbacks, connection and
 * invalidation tracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private SceneStudyRecordDao _sceneStudyRecordDao;
  private CourseStudyRecordDao _courseStudyRecordDao;

  // Accessors for the open helper delegate, which lives in its own class
  public static List getCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static SupportSQLiteDatabase setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
    return database;
  }

  public static void initInvalidationTracker(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 3 and the identity hash that createAllTables writes to room_master_table
    RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new AppDatabase_Impl$1(this, 3), "4a370660497097d70743d73a015b93e8");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build());
  }

  @Override
  public void clearAllTables() {
    SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    runInTransaction(() -> {
      _db.execSQL("DELETE FROM `scenestudyrecord`");
      _db.execSQL("DELETE FROM `coursestudyrecord`");
    });
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps: neither table has FTS shadow tables and no views depend on them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the two listed tables are watched for changes; a new entity table must be added here
    // too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scenestudyrecord","coursestudyrecord");
  }

  @Override
  public synchronized SceneStudyRecordDao sceneStudyRecordDao() {
    if (_sceneStudyRecordDao == null) {
      _sceneStudyRecordDao = new SceneStudyRecordDao_Impl(this);
    }
    return _sceneStudyRecordDao;
  }

  @Override
  public synchronized CourseStudyRecordDao courseStudyRecordDao() {
    if (_courseStudyRecordDao == null) {
      _courseStudyRecordDao = new CourseStudyRecordDao_Impl(this);
    }
    return _courseStudyRecordDao;
  }
}
