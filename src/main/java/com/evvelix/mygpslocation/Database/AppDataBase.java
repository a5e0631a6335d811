package com.evvelix.mygpslocation.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

// Database
@Database(entities = {LocationTable.class}, version = 1,exportSchema = false)

public abstract class AppDataBase extends RoomDatabase {
    private static AppDataBase appDataBase;
    private static Context owner;

    //Dao for tables
    public abstract LocationDao locationDao();

    // The app's one database, built for its application context and used by every screen
    public static synchronized AppDataBase getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (owner != application) {
            appDataBase = Room.databaseBuilder(application, AppDataBase.class, "location_database")
                    .allowMainThreadQueries().build();
            owner = application;
        }
        return appDataBase;
    }
}
