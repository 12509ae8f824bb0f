package com.dorvazo.client.db.dao;

import androidx.room.EntityInsertionAdapter;

import com.dorvazo.client.db.bean.SceneStudyRecord;

public class SceneStudyRecordDao_Impl$1 extends EntityInsertionAdapter<SceneStudyRecord> {
}
