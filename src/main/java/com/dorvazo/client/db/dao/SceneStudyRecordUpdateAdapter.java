/*
 * Another EntityDeletionOrUpdateAdapter subclass for SceneStudyRecord, with an empty body like the
 * deletion adapter.
 */
package com.dorvazo.client.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.dorvazo.client.db.bean.SceneStudyRecord;

public class SceneStudyRecordUpdateAdapter extends EntityDeletionOrUpdateAdapter<SceneStudyRecord> {
}
