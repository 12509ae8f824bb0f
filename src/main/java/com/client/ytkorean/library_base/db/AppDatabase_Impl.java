package com.client.ytkorean.library_base.db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Static accessors let the open helper delegate reach this database's callbacks, connection and
 * invalidation tracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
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
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps: neither table has FTS shadow tables and no views depend on them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the two listed tables are watched for changes; a new entity table must be added here
    // too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scenestudyrecord","coursestudyrecord");
  }
}
