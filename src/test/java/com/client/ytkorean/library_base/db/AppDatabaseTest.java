/*
 * Checks that the library's Room database, kept in a real file in the app's database directory,
 * stores and returns study records and upgrades an old file. One test writes course and scene
 * records through their two DAOs and reads, updates and deletes them again. The other writes a
 * version 1 file by hand with plain SQLite and then opens it through Room with both migrations.
 * Each test builds its own database with main-thread queries allowed, so the RxJava results can be
 * taken with blockingGet or blockingFirst on the test thread, and closes it at the end.
 */
package com.client.ytkorean.library_base.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.EmptyResultSetException;
import androidx.room.Room;

import com.client.ytkorean.library_base.db.bean.CourseStudyRecord;
import com.client.ytkorean.library_base.db.bean.SceneStudyRecord;
import com.client.ytkorean.library_base.db.dao.CourseStudyRecordDao;
import com.client.ytkorean.library_base.db.dao.SceneStudyRecordDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The library's Room database opens from its file and its DAOs store, change and read records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    /**
     * Builds a course record whose position is ten times its play time, so one read-back field
     * shows the row came back whole: playTime 30 gives currentPositionWhenPlaying 300.
     */
    private static CourseStudyRecord course(long videoId, long playTime) {
        CourseStudyRecord record = new CourseStudyRecord();
        record.videoId = videoId;
        record.playTime = playTime;
        record.currentPositionWhenPlaying = playTime * 10;
        return record;
    }

    @Test
    public void recordsGoInAndComeBack() {
        // allowMainThreadQueries is needed because every DAO call below runs on the test thread.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "study.db")
                .allowMainThreadQueries().build();
        CourseStudyRecordDao courses = db.courseStudyRecordDao();
        courses.insert(course(7, 30));
        courses.insert(course(8, 5));
        // Looks the row up by its videoId; blockingGet waits for the single result.
        CourseStudyRecord read = courses.getRecord(7).blockingGet();
        // The row read back carries the key Room assigned on insert, and the update and delete
        // below find the row by that key.
        assertNotNull(read.id);
        assertEquals(300, read.currentPositionWhenPlaying);

        read.playTime = 45;
        // Only the row with this key changes: video 7 now reads 45 while video 8 keeps its 5.
        courses.update(read);
        assertEquals(45, courses.getRecord(7).blockingGet().playTime);
        assertEquals(5, courses.getRecord(8).blockingGet().playTime);
        courses.delete(read);
        // After the delete, the first list getAll emits holds only video 8's row.
        assertEquals(1, courses.getAll().blockingFirst().size());

        SceneStudyRecordDao scenes = db.sceneStudyRecordDao();
        SceneStudyRecord scene = new SceneStudyRecord();
        scene.userToken = "token-a";
        scene.workId = 3;
        scene.sectionId = 12;
        scenes.insert(scene);
        assertEquals(12, scenes.getRecord("token-a", 3).blockingGet().sectionId);
        // A lookup that matches no row does not come back as null: the single fails with Room's
        // EmptyResultSetException, which test() collects as its first error.
        assertTrue(scenes.getRecord("token-b", 3).test().errors().get(0) instanceof EmptyResultSetException);
        db.close();
    }

    @Test
    public void aVersionOneFileIsMigratedAndKeepsItsRows() {
        Application app = RuntimeEnvironment.getApplication();
        // The database directory may not exist yet in a fresh sandbox, so it is made before SQLite
        // creates the file there.
        app.getDatabasePath("old.db").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old.db"), null);
        // Writes scenestudyrecord in its version 1 form with one row, then stamps the file as
        // version 1 so Room has to upgrade it on open.
        old.execSQL("CREATE TABLE `scenestudyrecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userToken` TEXT, `workId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL)");
        old.execSQL("INSERT INTO scenestudyrecord (userToken, workId, chapterId, sectionId) VALUES ('token-a', 3, 1, 12)");
        old.setVersion(1);
        old.close();
        // Room chains MIGRATION_1_2 and MIGRATION_2_3 from the file's version 1; afterwards the
        // old scene row must still read back.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "old.db")
                .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3).allowMainThreadQueries().build();
        assertEquals(12, db.sceneStudyRecordDao().getRecord("token-a", 3).blockingGet().sectionId);
        // A course insert on the upgraded file shows the migrations left a usable course table.
        db.courseStudyRecordDao().insert(course(7, 30));
        assertEquals(30, db.courseStudyRecordDao().getRecord(7).blockingGet().playTime);
        db.close();
    }
}
