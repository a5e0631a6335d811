/*
 * Exercises LocationDao against the real AppDataBase under Robolectric. It covers insert, getAll,
 * update, delete and deleteAll in one ordered scenario, and each later step relies on the rows the
 * earlier steps left. The location builder is shared with the activity tests to seed rows.
 */
package com.evvelix.mygpslocation.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {
    /**
     * Builds an unsaved row with id 0, so insert lets the database assign the id.
     */
    public static LocationTable location(String title, String address, long time, double latitude, double longitude) {
        LocationTable location = new LocationTable();
        location.setTITLE(title);
        location.setADDRESS(address);
        location.setTIME(time);
        location.setLATITUDE(latitude);
        location.setLONGITUDE(longitude);
        return location;
    }

    @Test
    public void insertGetAllUpdateDeleteAndDeleteAll() {
        LocationDao dao = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).locationDao();
        long first = dao.insert(location("Home", "1 Main St", 1000L, 12.5, 77.25));
        long second = dao.insert(location("Work", null, 2000L, -33.9, 151.2));
        // Autoincrement ids start above zero and grow in insert order.
        assertTrue(first > 0 && second > first);

        List<LocationTable> all = dao.getAll();
        assertEquals(2, all.size());
        // getAll is expected to return rows in insert order, so index 0 is Home.
        LocationTable home = all.get(0);
        assertEquals(first, home.id);
        assertEquals("Home", home.getTITLE());
        assertEquals("1 Main St", home.getADDRESS());
        assertEquals(1000L, home.getTIME());
        assertEquals(12.5, home.getLATITUDE(), 0);
        assertEquals(77.25, home.getLONGITUDE(), 0);
        // Checks that a null ADDRESS survives the round trip, since that column is nullable.
        assertNull(all.get(1).getADDRESS());
        assertEquals(-33.9, all.get(1).getLATITUDE(), 0);

        home.setTITLE("Old home");
        assertEquals(1, dao.update(home));
        assertEquals("Old home", dao.getAll().get(0).getTITLE());

        assertEquals(1, dao.delete(home));
        // A second delete of the same row affects 0 rows instead of throwing, because delete
        // returns the number of rows removed.
        assertEquals(0, dao.delete(home));
        all = dao.getAll();
        assertEquals(1, all.size());
        assertEquals(second, all.get(0).id);

        // deleteAll reports 1 here, since only Work is left.
        assertEquals(1, dao.deleteAll(all));
        assertTrue(dao.getAll().isEmpty());
    }
}
