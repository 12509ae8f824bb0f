package com.dorvazo.client.db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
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
    // The database must be stored before initialize and the onOpen callbacks run, since both use
    // it.
    impl.mDatabase = _db;
    return _db;
  }

  public static void initialize(AppDatabase_Impl impl, SupportSQLiteDatabase _db) {
    impl.internalInitInvalidationTracker(_db);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches only scenestudyrecord. With no shadow tables or views, both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scenestudyrecord");
  }
}
