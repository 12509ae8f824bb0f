package com.dorvazo.client.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.dorvazo.client.db.bean.SceneStudyRecord;

public class SceneStudyRecordDao_Impl$3 extends EntityDeletionOrUpdateAdapter<SceneStudyRecord> {
}
