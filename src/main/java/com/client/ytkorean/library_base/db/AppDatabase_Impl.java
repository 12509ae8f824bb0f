/*
 * Concrete database behind AppDatabase: it builds the SQLite open helper, creates one DAO per
 * table on first request, and clears or watches the two tables. The nested OpenHelperDelegate is
 * what the open helper calls back into. It runs createAllTables on a fresh file, dropAllTables on
 * a destructive migration, onOpen to bind the live connection and start change tracking, and
 * onValidateSchema to compare the tables on disk with the expected columns. The delegate reaches
 * the database's protected fields through the static accessors getCallbacks, setDatabase and
 * initInvalidationTracker.
 */
package com.client.ytkorean.library_base.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.client.ytkorean.library_base.db.dao.CourseStudyRecordDao;
import com.client.ytkorean.library_base.db.dao.CourseStudyRecordDao_Impl;
import com.client.ytkorean.library_base.db.dao.SceneStudyRecordDao;
import com.client.ytkorean.library_base.db.dao.SceneStudyRecordDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, null until the first sceneStudyRecordDao call; the synchronized accessors are the
   * only writers.
   */
  private SceneStudyRecordDao _sceneStudyRecordDao;
  private CourseStudyRecordDao _courseStudyRecordDao;

  // Accessors for the open helper delegate, which lives in its own class
  public static List getCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Stores the open connection in the database's mDatabase field and returns it unchanged, so a
   * caller can chain on the result.
   */
  public static SupportSQLiteDatabase setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
    return database;
  }

  /**
   * Forwards to the protected internalInitInvalidationTracker, which needs an open connection
   * before it can watch the tables.
   */
  public static void initInvalidationTracker(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 3 and the identity hash that createAllTables writes to room_master_table
    RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 3), "4a370660497097d70743d73a015b93e8");
    // The file name comes from the configuration, where a null name means an in-memory database;
    // the factory builds the helper that later drives the delegate callbacks.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build());
  }

  @Override
  public void clearAllTables() {
    SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    // Both deletes run in one transaction, so a failure part-way leaves neither table emptied.
    runInTransaction(() -> {
      _db.execSQL("DELETE FROM `scenestudyrecord`");
      _db.execSQL("DELETE FROM `coursestudyrecord`");
    });
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no FTS shadow tables and no views; the tracker watches just the two named
    // tables, which is what lets getAll's Flowable re-emit after a write.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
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

  public static class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Back reference through which every callback reaches the database's callbacks list and
     * connection field.
     */
    public AppDatabase_Impl appDatabase;

    OpenHelperDelegate(AppDatabase_Impl appDatabase, int version) {
      super(version);
      this.appDatabase = appDatabase;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
      // Runs on a fresh file. The last two statements store the identity hash in row 42 of
      // room_master_table, and that string must equal the one given to RoomOpenHelper in
      // createOpenHelper, because the helper compares them on later opens.
      _db.execSQL("CREATE TABLE IF NOT EXISTS `scenestudyrecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userToken` TEXT, `workId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS `coursestudyrecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` INTEGER NOT NULL, `playTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `lessonsIndex` INTEGER NOT NULL, `currentPositionWhenPlaying` INTEGER NOT NULL)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a370660497097d70743d73a015b93e8')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
      _db.execSQL("DROP TABLE IF EXISTS `scenestudyrecord`");
      _db.execSQL("DROP TABLE IF EXISTS `coursestudyrecord`");
      if (AppDatabase_Impl.getCallbacks(this.appDatabase) != null) {
        int _size = AppDatabase_Impl.getCallbacks(this.appDatabase).size();
        for (int _i = 0; _i < _size; _i++) {
          ((RoomDatabase.Callback) AppDatabase_Impl.getCallbacks(this.appDatabase).get(_i)).onDestructiveMigration(_db);
        }
      }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
      if (AppDatabase_Impl.getCallbacks(this.appDatabase) != null) {
        int _size = AppDatabase_Impl.getCallbacks(this.appDatabase).size();
        for (int _i = 0; _i < _size; _i++) {
          ((RoomDatabase.Callback) AppDatabase_Impl.getCallbacks(this.appDatabase).get(_i)).onCreate(_db);
        }
      }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
      // The connection is stored and tracking started before the user callbacks run, so those
      // callbacks see a ready database.
      AppDatabase_Impl.setDatabase(this.appDatabase, _db);
      AppDatabase_Impl.initInvalidationTracker(this.appDatabase, _db);
      if (AppDatabase_Impl.getCallbacks(this.appDatabase) != null) {
        int _size = AppDatabase_Impl.getCallbacks(this.appDatabase).size();
        for (int _i = 0; _i < _size; _i++) {
          ((RoomDatabase.Callback) AppDatabase_Impl.getCallbacks(this.appDatabase).get(_i)).onOpen(_db);
        }
      }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
      // Removes FTS sync triggers before migrations alter tables.
      DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
      HashMap<String, TableInfo.Column> _columnsScenestudyrecord = new HashMap(5);
      _columnsScenestudyrecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      _columnsScenestudyrecord.put("userToken", new TableInfo.Column("userToken", "TEXT", false, 0, null, 1));
      _columnsScenestudyrecord.put("workId", new TableInfo.Column("workId", "INTEGER", true, 0, null, 1));
      _columnsScenestudyrecord.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, 1));
      _columnsScenestudyrecord.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 0, null, 1));
      HashSet<TableInfo.ForeignKey> _foreignKeysScenestudyrecord = new HashSet(0);
      HashSet<TableInfo.Index> _indicesScenestudyrecord = new HashSet(0);
      TableInfo _infoScenestudyrecord = new TableInfo("scenestudyrecord", _columnsScenestudyrecord, _foreignKeysScenestudyrecord, _indicesScenestudyrecord);
      TableInfo _existingScenestudyrecord = TableInfo.read(_db, "scenestudyrecord");
      // scenestudyrecord is checked first; on a mismatch the method skips coursestudyrecord
      // entirely and falls to the failure at the end.
      if (_infoScenestudyrecord.equals(_existingScenestudyrecord)) {
        HashMap<String, TableInfo.Column> _columnsCoursestudyrecord = new HashMap(6);
        _columnsCoursestudyrecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCoursestudyrecord.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0, null, 1));
        _columnsCoursestudyrecord.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0, null, 1));
        HashMap<String, TableInfo.Column> hashMap = _columnsCoursestudyrecord;
        hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        hashMap.put("lessonsIndex", new TableInfo.Column("lessonsIndex", "INTEGER", true, 0, null, 1));
        hashMap.put("currentPositionWhenPlaying", new TableInfo.Column("currentPositionWhenPlaying", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysCoursestudyrecord = new HashSet(0);
        HashSet<TableInfo.Index> _indicesCoursestudyrecord = new HashSet(0);
        TableInfo _infoCoursestudyrecord = new TableInfo("coursestudyrecord", _columnsCoursestudyrecord, _foreignKeysCoursestudyrecord, _indicesCoursestudyrecord);
        TableInfo _existingCoursestudyrecord = TableInfo.read(_db, "coursestudyrecord");
        // The failure message carries both the expected and the found table description, so a
        // mismatch can be read off directly.
        if (!_infoCoursestudyrecord.equals(_existingCoursestudyrecord)) {
          return new RoomOpenHelper.ValidationResult(false, "coursestudyrecord(com.client.ytkorean.library_base.db.bean.CourseStudyRecord).\n Expected:\n" + _infoCoursestudyrecord + "\n" + " Found:\n" + _existingCoursestudyrecord);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
      return new RoomOpenHelper.ValidationResult(false, "scenestudyrecord(com.client.ytkorean.library_base.db.bean.SceneStudyRecord).\n Expected:\n" + _infoScenestudyrecord + "\n" + " Found:\n" + _existingScenestudyrecord);
    }
  }
}
