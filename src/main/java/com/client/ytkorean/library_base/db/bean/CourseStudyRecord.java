package com.client.ytkorean.library_base.db.bean;

/**
 * 课程学习进度
 */
public class CourseStudyRecord {

}
