/*
 * Extends Room's EntityInsertionAdapter for SceneStudyRecord, declaring no members or overrides
 * here.
 */
package com.dorvazo.client.db.dao;

import androidx.room.EntityInsertionAdapter;

import com.dorvazo.client.db.bean.SceneStudyRecord;

public class SceneStudyRecordInsertionAdapter extends EntityInsertionAdapter<SceneStudyRecord> {
}
