/*
 * Drives MainActivity under Robolectric, with every Geocoder lookup answered from
 * ShadowDeviceGeocoder.addresses. start resets that list to empty before each test. Helpers build
 * geocoder results, read the saved history, feed a GPS fix through the shadow LocationManager and
 * check what copy, share and navigate hand on. LocationActivityTest and Start reuse these helpers.
 * The tests cover the permission-then-fix path, typed and spoken search, the history link, the
 * drawer and the hint.
 */
package com.evvelix.mygpslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.evvelix.mygpslocation.Database.AppDataBase;
import com.evvelix.mygpslocation.Database.LocationTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceGeocoder.class)
public class MainActivityTest {
    MainActivity activity;

    static List<Address> found(String line, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        // A single-element list, matching a geocoder asked for one result.
        return List.of(address);
    }

    static List<LocationTable> history() {
        // Reads from the database instance returned by AppDataBase.getInstance, so it sees what
        // the activity saved through the same call.
        return AppDataBase.getInstance(RuntimeEnvironment.getApplication()).locationDao().getAll();
    }

    static void giveFix(Context context, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // simulateLocation hands the fix to the registered listeners. The main looper is then
        // idled so callbacks queued there run before the helper returns.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // What copy, share and navigate hand on for a location at 48.85,2.35 with this address
    static void assertCopySharesAndNavigates(Activity activity, String address, View copy, View share, View navigate) {
        // Follows the format of describe: the address, a newline, then 48.85,2.35.
        String text = address + "\n48.85,2.35";
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        share.performClick();
        // The started activity is the chooser, so the ACTION_SEND intent is read back out of its
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        navigate.performClick();
        // getNextStartedActivity pops intents in order. The chooser was taken above, so this is
        // the intent that navigate started.
        assertEquals("geo:48.85,2.35?q=48.85,2.35", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Before
    public void start() {
        // Reset before each build, so results set in an earlier test cannot carry over through the
        // static field.
        ShadowDeviceGeocoder.addresses = List.of();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    void search(String text) {
        activity.binding.etSearch.setText(text);
        // Calls onEditorAction directly with the search action, as a keyboard's search key would.
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    String shown() {
        return activity.binding.tvMyLocationAddress.getText() + "|" + activity.binding.tvMyLocationAddressLatLon.getText();
    }

    @Test
    public void asksForPermissionThenShowsAndSavesOneGpsFix() {
        // onCreate asked for permissions because the new app holds no location permission, and
        // fine location is first in the array.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Granting in the shadow app makes checkSelfPermission pass. The callback is then called
        // by hand so that it runs requestFix.
        activity.onRequestPermissionsResult(MainActivity.REQUEST_LOCATION, asked, new int[]{0, 0});

        ShadowDeviceGeocoder.addresses = found("1 Main St", 0, 0);
        giveFix(activity, 12.5, 77.25);
        // A second fix must change nothing, because onLocationChanged removed the listener; the
        // shown text and the single history row confirm it.
        giveFix(activity, 1, 2);
        assertEquals("1 Main St|12.5,77.25", shown());
        assertEquals(1, history().size());
        LocationTable saved = history().get(0);
        assertEquals(activity.getString(R.string.my_location) + "|1 Main St|12.5",
                saved.getTITLE() + "|" + saved.getADDRESS() + "|" + saved.getLATITUDE());
        // TIME is only checked to be recent, within one minute of now.
        assertTrue(System.currentTimeMillis() - saved.getTIME() < 60_000);
    }

    @Test
    public void searchShowsAndSavesAFoundPlaceOnly() {
        // Spaces trim to an empty query and give the empty_search toast. "Nowhere", with no
        // results, gives not_found. Neither saves a row.
        search("  ");
        assertEquals(activity.getString(R.string.empty_search), ShadowToast.getTextOfLatestToast());
        search("Nowhere");
        assertEquals(activity.getString(R.string.not_found), ShadowToast.getTextOfLatestToast());
        assertTrue(history().isEmpty());

        ShadowDeviceGeocoder.addresses = found("Paris, France", 48.85, 2.35);
        search("Paris");
        assertEquals("Paris, France|48.85,2.35", shown());
        assertEquals("Paris", history().get(0).getTITLE());
        // Run twice to cover both sets of buttons: the bottom-sheet rows and the floating buttons.
        // The copy view is the same both times.
        assertCopySharesAndNavigates(activity, "Paris, France",
                activity.binding.llCopy, activity.binding.llShare, activity.binding.llNavigation);
        assertCopySharesAndNavigates(activity, "Paris, France",
                activity.binding.llCopy, activity.binding.fabShare, activity.binding.fabDirections);
    }

    @Test
    public void micSearchesTheWordsHeard() {
        activity.binding.ivMic.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());

        ShadowDeviceGeocoder.addresses = found("Paris, France", 48.85, 2.35);
        // Replays the speech activity returning RESULT_OK with one candidate, which
        // onActivityResult puts in the box and searches.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("Paris"))));
        assertEquals("Paris", activity.binding.etSearch.getText().toString());
        assertEquals("Paris", history().get(0).getTITLE());
    }

    @Test
    public void historyMenuPrivacyPolicyAndHint() {
        activity.binding.ivLocationHistory.performClick();
        assertEquals(LocationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The drawer slides in as the screen is drawn
        activity.binding.btMenu.performClick();
        // Idling for one second, drawing the window and idling again lets DrawerLayout run its
        // open animation, so that isDrawerOpen reports true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(activity.binding.nvView));
        // Every navigation item starts the privacy policy screen, so performing privacy_policy
        // checks that route.
        activity.binding.nvView.getMenu().performIdentifierAction(R.id.privacy_policy, 0);
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The got-it button hides the long-press hint panel.
        activity.binding.fabGotIt.performClick();
        assertEquals(View.GONE, activity.binding.llLongPress.getVisibility());
    }
}
