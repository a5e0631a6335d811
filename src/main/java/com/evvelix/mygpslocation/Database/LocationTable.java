/*
 * Room entity for one saved place. Each instance maps to one row of LocationTable. Room reads and
 * writes the private fields through the getter and setter pairs, and fills in id itself.
 */
package com.evvelix.mygpslocation.Database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

// One saved location: TIME is epoch milliseconds
@Entity
public class LocationTable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    private String ADDRESS;
    private String TITLE;
    private long TIME;
    private double LATITUDE;
    private double LONGITUDE;

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public long getTIME() {
        return TIME;
    }

    public void setTIME(long TIME) {
        this.TIME = TIME;
    }

    public double getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public double getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }
}
