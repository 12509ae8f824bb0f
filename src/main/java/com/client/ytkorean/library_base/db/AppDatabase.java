/*
 * Declares the Room database over the scene and course study-record tables at schema version 3,
 * and gives one DAO per table. It also holds two migrations that upgrade files written at versions
 * 1 and 2. Both migrations call createCourseStudyRecordTable, so a file upgraded from 1 to 3 runs
 * that statement twice.
 */
package com.client.ytkorean.library_base.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.client.ytkorean.library_base.db.bean.CourseStudyRecord;
import com.client.ytkorean.library_base.db.bean.SceneStudyRecord;
import com.client.ytkorean.library_base.db.dao.CourseStudyRecordDao;
import com.client.ytkorean.library_base.db.dao.SceneStudyRecordDao;

/**
 * The version here is the same 3 that AppDatabase_Impl passes to its open helper, and the entity
 * list fixes the two tables that class creates, clears and validates.
 */
@Database(entities = {SceneStudyRecord.class, CourseStudyRecord.class}, version = 3)
public abstract class AppDatabase extends RoomDatabase {

    public abstract SceneStudyRecordDao sceneStudyRecordDao();

    public abstract CourseStudyRecordDao courseStudyRecordDao();

    /** Handed to the database builder's addMigrations so that an older file keeps its rows. */
    public static final Migration MIGRATION_1_2;
    public static final Migration MIGRATION_2_3;

    static {
        // 数据库升级，表中增加学习记录表 coursestudyrecord
        MIGRATION_1_2 = new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                createCourseStudyRecordTable(database);
            }
        };

        // Same body as the 1-to-2 step, so a version-2 file that lacks coursestudyrecord still
        // gets it.
        MIGRATION_2_3 = new Migration(2, 3) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                createCourseStudyRecordTable(database);
            }
        };
    }

    // IF NOT EXISTS makes a second run a no-op rather than an error, and every column is NOT NULL
    // with default 0.
    public static void createCourseStudyRecordTable(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS coursestudyrecord "
                + "("
                + "id INTEGER PRIMARY KEY NOT NULL default 0,"
                + "videoId INTEGER NOT NULL default 0,"
                + "playTime INTEGER NOT NULL default 0,"
                + "duration INTEGER NOT NULL default 0,"
                + "lessonsIndex INTEGER NOT NULL default 0,"
                + "currentPositionWhenPlaying INTEGER NOT NULL default 0"
                + ")");
    }
}
