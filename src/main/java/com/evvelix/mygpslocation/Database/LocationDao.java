package com.evvelix.mygpslocation.Database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

// DAO
@Dao
public interface LocationDao {
    // Select all rows
    @Query("SELECT * FROM LocationTable")
    List<LocationTable> getAll();
    // Insertion
    @Insert
    long insert(LocationTable locationTable);
    //deletion
    @Delete
    int delete(LocationTable locationTable);
    //Delete All
    @Delete
    int deleteAll(List<LocationTable> locationTables);
    //Update
    @Update
    int update(LocationTable locationTable);


 }
