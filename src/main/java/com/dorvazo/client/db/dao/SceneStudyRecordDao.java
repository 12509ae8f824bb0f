/*
 * Room @Dao interface with no declared methods, implemented by SceneStudyRecordDao_Impl.
 */
package com.dorvazo.client.db.dao;

import androidx.room.Dao;

@Dao
public interface SceneStudyRecordDao {
}
