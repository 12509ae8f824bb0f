/*
 * Declares Room access to scenestudyrecord: entity-based insert, update and delete, and a one-shot
 * lookup by user token and work id.
 */
package com.client.ytkorean.library_base.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.client.ytkorean.library_base.db.bean.SceneStudyRecord;

import io.reactivex.Single;

@Dao
public interface SceneStudyRecordDao {
	@Insert
	void insert(SceneStudyRecord record);

	@Update
	void update(SceneStudyRecord record);

	@Delete
	void delete(SceneStudyRecord record);

	/**
	 * The Single errors when no row matches.
	 */
	@Query("SELECT * FROM scenestudyrecord WHERE userToken = :userToken AND workId = :workId")
	Single<SceneStudyRecord> getRecord(String userToken, long workId);
}
