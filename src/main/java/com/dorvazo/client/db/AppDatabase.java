/*
 * Abstract Room database with no members; AppDatabase_Impl supplies the schema.
 */
package com.dorvazo.client.db;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

}
