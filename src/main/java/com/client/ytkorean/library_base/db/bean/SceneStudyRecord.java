package com.client.ytkorean.library_base.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 场景课程 学习记录
 */
@Entity(tableName = "scenestudyrecord")
public class SceneStudyRecord {
	// null until stored: SQLite then assigns the id
	@PrimaryKey(autoGenerate = true)
	public Long id;
	public String userToken;
	public long workId;
	public long chapterId;
	public long sectionId;
}
