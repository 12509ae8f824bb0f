/*
 * Extends Room's EntityDeletionOrUpdateAdapter for SceneStudyRecord, adding no members of its own.
 */
package com.dorvazo.client.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.dorvazo.client.db.bean.SceneStudyRecord;

public class SceneStudyRecordDeletionAdapter extends EntityDeletionOrUpdateAdapter<SceneStudyRecord> {
}
