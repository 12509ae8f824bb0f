package com.dorvazo.client.module.recommend;

/**
 * 同学作品: the student-works row of the recommend list holds one; nothing reads a field yet.
 */
public class StudentWorksBean {
}
