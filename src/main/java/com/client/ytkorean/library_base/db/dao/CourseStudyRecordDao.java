package com.client.ytkorean.library_base.db.dao;

import androidx.room.Dao;

/**
 * Room DAO for course study records; its queries are implemented in the generated classes.
 */
@Dao
public interface CourseStudyRecordDao {
}
