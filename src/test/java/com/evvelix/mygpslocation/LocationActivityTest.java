/*
 * Checks the history screen end to end. start seeds the database with numbered places at one fixed
 * time and position, then builds the activity so that its onCreate loads them. Each test clicks
 * row buttons found through the RecyclerView's view holders. It then confirms that the database,
 * the adapter count and the empty panel stay in step.
 */
package com.evvelix.mygpslocation;

import static com.evvelix.mygpslocation.MainActivityTest.history;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.evvelix.mygpslocation.Database.AppDataBase;
import com.evvelix.mygpslocation.Database.AppDataBaseTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {
    /**
     * Rows are seeded before the activity starts, because LocationActivity reads the list only in
     * onCreate. Place i gets the title "Place i" and the address "i Main St".
     */
    static LocationActivity start(int rows) {
        for (int i = 1; i <= rows; i++) {
            AppDataBase.getInstance(RuntimeEnvironment.getApplication()).locationDao().insert(
                    AppDataBaseTest.location("Place " + i, i + " Main St", 1_614_780_309_000L, 48.85, 2.35));
        }
        return Robolectric.buildActivity(LocationActivity.class).setup().get();
    }

    static View row(LocationActivity activity, int position, int id) {
        // Works only for positions already laid out by setup; for any other position the view
        // holder is null.
        return activity.binding.rvLocationList.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static void assertRowsAndEmpty(LocationActivity activity, int rows) {
        assertEquals(rows, history().size());
        assertEquals(rows, activity.binding.rvLocationList.getAdapter().getItemCount());
        assertEquals(rows == 0 ? View.VISIBLE : View.GONE, activity.binding.llEmpty.getVisibility());
    }

    @Test
    public void listsEverySavedLocationOrShowsEmpty() {
        // start(0) seeds nothing, so the empty panel must be visible.
        assertRowsAndEmpty(start(0), 0);
        LocationActivity activity = start(2);
        assertRowsAndEmpty(activity, 2);
        String shown = "";
        for (int id : new int[]{R.id.tvTitle, R.id.tvAddress, R.id.tvLatLong, R.id.tvTime}) {
            shown += ((TextView) row(activity, 1, id)).getText() + "|";
        }
        // Checks the four text views of the second row in order. In the time, only the seconds
        // (09) are fixed, because the day and clock shown depend on the host's time zone.
        assertTrue(shown, shown.matches("Place 2\\|2 Main St\\|48.85,2.35\\|0[34]/03/2021 \\d\\d:\\d\\d:09 [AP]M\\|"));
    }

    @Test
    public void deleteRemovesTheRowAndShowsEmptyAfterTheLast() {
        LocationActivity activity = start(2);
        // Deletes position 0 twice. The first click removes Place 1 and moves Place 2 to the top;
        // the second empties the list.
        row(activity, 0, R.id.delete).performClick();
        assertRowsAndEmpty(activity, 1);
        assertEquals("Place 2", history().get(0).getTITLE());
        row(activity, 0, R.id.delete).performClick();
        assertRowsAndEmpty(activity, 0);
    }

    @Test
    public void rowIsCopiedSharedNavigatedToAndSpoken() {
        LocationActivity activity = start(1);
        MainActivityTest.assertCopySharesAndNavigates(activity, "1 Main St",
                row(activity, 0, R.id.copy), row(activity, 0, R.id.share), row(activity, 0, R.id.navigate));
        row(activity, 0, R.id.mic).performClick();
        assertEquals("Place 1. 1 Main St", shadowOf(activity.textToSpeech).getLastSpokenText());
    }

    @Test
    public void deleteAllEmptiesTheHistoryAndUpCloses() {
        LocationActivity activity = start(2);
        // Menu clicks go through onOptionsItemSelected. The home id exercises the up-arrow path
        // that finishes the activity.
        shadowOf(activity).clickMenuItem(R.id.delete_all);
        assertRowsAndEmpty(activity, 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
