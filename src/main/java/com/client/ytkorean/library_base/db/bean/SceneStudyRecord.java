package com.client.ytkorean.library_base.db.bean;

/**
 * 场景课程 学习记录
 */
public class SceneStudyRecord {
	
}
