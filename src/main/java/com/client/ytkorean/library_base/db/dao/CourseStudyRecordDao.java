/*
 * Declares Room access to coursestudyrecord: entity-based insert, update and delete, a one-shot
 * lookup by videoId, and a stream of every row.
 */
package com.client.ytkorean.library_base.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.client.ytkorean.library_base.db.bean.CourseStudyRecord;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

@Dao
public interface CourseStudyRecordDao {
    @Insert
    void insert(CourseStudyRecord record);

    @Update
    void update(CourseStudyRecord record);

    @Delete
    void delete(CourseStudyRecord record);

    /**
     * The Single errors with EmptyResultSetException when no row has that videoId.
     */
    @Query("SELECT * FROM coursestudyrecord WHERE videoId = :videoId")
    Single<CourseStudyRecord> getRecord(long videoId);

    /**
     * Re-emits the full list whenever the table changes.
     */
    @Query("SELECT * FROM coursestudyrecord")
    Flowable<List<CourseStudyRecord>> getAll();
}
