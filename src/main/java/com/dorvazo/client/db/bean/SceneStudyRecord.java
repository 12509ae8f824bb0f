/*
 * Plain type with no fields, created by GetRecordCallable from a query's first row.
 */
package com.dorvazo.client.db.bean;

public class SceneStudyRecord {
}
