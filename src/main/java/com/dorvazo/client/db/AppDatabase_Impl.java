/*
 * Room database implementation for a single table, scenestudyrecord. The nested OpenHelperDelegate
 * receives the open-helper events. It creates the table and the room_master_table identity row,
 * drops the table on destructive migration, and checks the existing schema against the expected
 * columns. On open it stores the database and starts the invalidation tracker before running the
 * user callbacks. The static accessors give the delegate the owner's mCallbacks list, mDatabase
 * and tracker setup, and every callback getter returns the same list.
 */
package com.dorvazo.client.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  // Accessors used by the open-helper delegate, which cannot reach RoomDatabase's protected members
  public static List getDropCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getDropCallbacksForSize(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getDropCallbacksForGet(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbacksForSize(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbacksForGet(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbacksCheck(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbacksForSize(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static SupportSQLiteDatabase setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase _db) {
    impl.mDatabase = _db;
    return _db;
  }

  public static void initialize(AppDatabase_Impl impl, SupportSQLiteDatabase _db) {
    impl.internalInitInvalidationTracker(_db);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, meaning no FTS shadow tables and no views, so only scenestudyrecord is
    // watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scenestudyrecord");
  }

  public static class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * The database whose callbacks and fields the static accessors reach; it is set once in the
     * constructor.
     */
    public AppDatabase_Impl owner;

    OpenHelperDelegate(AppDatabase_Impl owner, int version) {
      super(version);
      this.owner = owner;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
      // id is an auto-increment primary key; userToken may be null, while workId, chapterId and
      // sectionId are NOT NULL, matching the notNull flags in onValidateSchema.
      _db.execSQL("CREATE TABLE IF NOT EXISTS `scenestudyrecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userToken` TEXT, `workId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE keeps a single row with this id even if the statement runs again.
      _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe3541a4e38003db75950a9dbff953af')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
      _db.execSQL("DROP TABLE IF EXISTS `scenestudyrecord`");
      // Callbacks are notified only after the table is dropped; the list may be null, so it is
      // checked before its size is read once for the loop.
      if (AppDatabase_Impl.getDropCallbacks(owner) != null) {
        for (int _i = 0, _size = AppDatabase_Impl.getDropCallbacksForSize(owner).size(); _i < _size; _i++) {
          ((RoomDatabase.Callback) AppDatabase_Impl.getDropCallbacksForGet(owner).get(_i)).onDestructiveMigration(_db);
        }
      }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
      // Uses the same null check and fixed-size loop as dropAllTables, calling each callback's
      // onCreate.
      if (AppDatabase_Impl.getCreateCallbacks(owner) != null) {
        for (int _i = 0, _size = AppDatabase_Impl.getCreateCallbacksForSize(owner).size(); _i < _size; _i++) {
          ((RoomDatabase.Callback) AppDatabase_Impl.getCreateCallbacksForGet(owner).get(_i)).onCreate(_db);
        }
      }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
      // The database is stored and the invalidation tracker initialised before any onOpen callback
      // runs, so callbacks see an owner that is ready.
      AppDatabase_Impl.setDatabase(owner, _db);
      AppDatabase_Impl.initialize(owner, _db);
      if (AppDatabase_Impl.getOpenCallbacksCheck(owner) != null) {
        for (int _i = 0, _size = AppDatabase_Impl.getOpenCallbacksForSize(owner).size(); _i < _size; _i++) {
          ((RoomDatabase.Callback) AppDatabase_Impl.getOpenCallbacks(owner).get(_i)).onOpen(_db);
        }
      }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
      // Clears FTS sync triggers before migrations run; onPostMigrate has no matching step.
      DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
      // In each expected column, the third argument is notNull, false only for userToken; the
      // fourth is the primary-key position, so id is key column 1 and the others are 0.
      final HashMap<String, TableInfo.Column> _columnsScenestudyrecord = new HashMap<String, TableInfo.Column>(5);
      _columnsScenestudyrecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsScenestudyrecord.put("userToken", new TableInfo.Column("userToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsScenestudyrecord.put("workId", new TableInfo.Column("workId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsScenestudyrecord.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      _columnsScenestudyrecord.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      final HashSet<TableInfo.ForeignKey> _foreignKeysScenestudyrecord = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesScenestudyrecord = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoScenestudyrecord = new TableInfo("scenestudyrecord", _columnsScenestudyrecord, _foreignKeysScenestudyrecord, _indicesScenestudyrecord);
      final TableInfo _existingScenestudyrecord = TableInfo.read(_db, "scenestudyrecord");
      // Any difference, such as userToken declared NOT NULL on disk, yields a failed result whose
      // message lists both the expected and the found table info.
      if (! _infoScenestudyrecord.equals(_existingScenestudyrecord)) {
        return new RoomOpenHelper.ValidationResult(false, "scenestudyrecord(com.dorvazo.client.db.bean.SceneStudyRecord).\n"
                + " Expected:\n" + _infoScenestudyrecord + "\n"
                + " Found:\n" + _existingScenestudyrecord);
      }
      return new RoomOpenHelper.ValidationResult(true, null);
    }
  }
}
