package com.client.ytkorean.library_base.db.dao;

import androidx.room.Dao;

/**
 * Room DAO for scene study records; generated classes hold its queries.
 */
@Dao
public interface SceneStudyRecordDao {
	
}
