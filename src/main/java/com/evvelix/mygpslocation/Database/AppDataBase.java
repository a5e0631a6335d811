package com.evvelix.mygpslocation.Database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

// Database
@Database(entities = {LocationTable.class}, version = 1,exportSchema = false)

public abstract class AppDataBase extends RoomDatabase {
    //Dao for tables
    public abstract LocationDao locationDao();
}
