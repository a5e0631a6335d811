/*
 * Callbacks for the five per-row actions of the location list; each receives the record of the row
 * whose icon was tapped.
 */
package com.evvelix.mygpslocation.Interfaces;

import com.evvelix.mygpslocation.Database.LocationTable;

public interface LocationListener {
    void onDeleteClick(LocationTable locationTable);
    void onCopyClick(LocationTable locationTable);
    void onShareClick(LocationTable locationTable);
    void onNavigateClick(LocationTable locationTable);
    void onMicClick(LocationTable locationTable);
}
