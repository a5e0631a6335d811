/*
 * Finds a place to show from one of two sources: the first GPS fix after fine location is granted,
 * or the first geocoder match for a typed or spoken search. Both paths go through show, which
 * builds a LocationTable row, saves it at once and reveals the bottom sheet. shownLocation holds
 * the row shown last, and the copy, share and navigate buttons act on it. The static helpers at
 * the end format a row as coordinates or address text. They hand it to the clipboard, a share
 * chooser or a geo: map intent, and LocationActivity calls them too.
 */
package com.evvelix.mygpslocation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;

import com.evvelix.mygpslocation.Database.AppDataBase;
import com.evvelix.mygpslocation.Database.LocationDao;
import com.evvelix.mygpslocation.Database.LocationTable;
import com.evvelix.mygpslocation.databinding.ActivityMainBinding;

import java.io.IOException;
import java.util.List;

/**
 * Main screen: the user's GPS location or a searched place, saved to the history as it is shown.
 */
public class MainActivity extends AppCompatActivity implements LocationListener {
    /**
     * REQUEST_LOCATION is matched in onRequestPermissionsResult and REQUEST_SPEECH in
     * onActivityResult. Each only has to be recognised by its own callback.
     */
    static final int REQUEST_LOCATION = 1;
    static final int REQUEST_SPEECH = 2;

    ActivityMainBinding binding;
    LocationDao locationDao;
    /**
     * Null until the first call to show. Each later show replaces it with a new row rather than
     * updating it.
     */
    LocationTable shownLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        locationDao = AppDataBase.getInstance(this).locationDao();

        binding.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Other editor actions return false, so the view keeps its default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // Trimmed, so a query of only spaces counts as empty in search.
            search(view.getText().toString().trim());
            return true;
        });
        // The recognised words come back in onActivityResult under REQUEST_SPEECH.
        binding.ivMic.setOnClickListener(view -> startActivityForResult(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM),
                REQUEST_SPEECH));
        // The bottom sheet with these actions shows only once a location is shown
        binding.llCopy.setOnClickListener(view -> copy(this, shownLocation));
        binding.llShare.setOnClickListener(view -> share(this, shownLocation));
        binding.fabShare.setOnClickListener(view -> share(this, shownLocation));
        binding.llNavigation.setOnClickListener(view -> navigate(this, shownLocation));
        binding.fabDirections.setOnClickListener(view -> navigate(this, shownLocation));
        binding.ivLocationHistory.setOnClickListener(
                view -> startActivity(new Intent(this, LocationActivity.class)));
        binding.btMenu.setOnClickListener(view -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.nvView.setNavigationItemSelectedListener(item -> {
            binding.drawerLayout.closeDrawers();
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
            return true;
        });
        binding.fabGotIt.setOnClickListener(view -> binding.llLongPress.setVisibility(View.GONE));

        // If the permission is already held, the fix is requested now. Otherwise
        // onRequestPermissionsResult requests it once the user answers the dialog.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            requestFix();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    /**
     * The suppression relies on callers checking the grant first: onCreate checks it, and
     * onRequestPermissionsResult checks grantResults. A minimum time and distance of 0 ask for a
     * fix as soon as the GPS provider has one, with this activity as the listener.
     */
    @SuppressLint("MissingPermission")
    void requestFix() {
        ((LocationManager) getSystemService(LOCATION_SERVICE))
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], the fine-location answer, is checked. A coarse-only grant
        // therefore requests no fix.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestFix();
        }
    }

    // One fix is shown and saved; later ones are not asked for
    @Override
    public void onLocationChanged(@NonNull Location location) {
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
        // Left as an empty string when the geocoder throws or finds no match.
        String address = "";
        try {
            // maxResults is 1, and only the first address line of that match is used.
            List<Address> addresses = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // No geocoder service: the coordinates are shown without an address
        }
        // The title is the fixed my_location string. In search, the title is the query text
        // instead.
        show(getString(R.string.my_location), address, location.getLatitude(), location.getLongitude());
    }

    void search(String text) {
        List<Address> addresses = null;
        try {
            // An empty query skips the geocoder and leaves addresses null.
            if (!text.isEmpty()) {
                addresses = new Geocoder(this).getFromLocationName(text, 1);
            }
        } catch (IOException e) {
            // Treated as not found
        }
        // A null result (empty query or failed lookup) and an empty list both end here. The toast
        // tells them apart: an empty query gives empty_search, and anything else gives not_found.
        if (addresses == null || addresses.isEmpty()) {
            Toast.makeText(this, text.isEmpty() ? R.string.empty_search : R.string.not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        Address address = addresses.get(0);
        // The query, not the geocoder's name, becomes the title. For example, searching "Paris"
        // saves the title Paris with the address "Paris, France".
        show(text, address.getAddressLine(0), address.getLatitude(), address.getLongitude());
    }

    void show(String title, String address, double latitude, double longitude) {
        shownLocation = new LocationTable();
        shownLocation.setTITLE(title);
        shownLocation.setADDRESS(address);
        shownLocation.setLATITUDE(latitude);
        shownLocation.setLONGITUDE(longitude);
        shownLocation.setTIME(System.currentTimeMillis());
        // The row is saved before the views update. Every place shown, including a repeat of the
        // same search, adds a new history row.
        locationDao.insert(shownLocation);
        binding.tvMyLocationAddress.setText(address);
        // Shows latitude and longitude, for example "48.85,2.35" for 48.85 and 2.35.
        binding.tvMyLocationAddressLatLon.setText(latLong(shownLocation));
        binding.bottomSheet.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recognition or a missing result leaves the search box and the history
        // unchanged.
        if (requestCode == REQUEST_SPEECH && resultCode == RESULT_OK && data != null) {
            List<String> words = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (words != null && !words.isEmpty()) {
                // Only the top recognition candidate is used. It is put in the box and searched as
                // is, without trimming.
                binding.etSearch.setText(words.get(0));
                search(words.get(0));
            }
        }
    }

    // Copy, share and navigate, for the shown location and for a row of the history

    static String latLong(LocationTable location) {
        // Latitude then longitude, joined by a comma with no space. For example, 12.5 and 77.25
        // give "12.5,77.25". describe and navigate both build on this.
        return location.getLATITUDE() + "," + location.getLONGITUDE();
    }

    static String describe(LocationTable location) {
        // Address line, a newline, then the coordinates. A null address appears as the text "null"
        // through string concatenation.
        return location.getADDRESS() + "\n" + latLong(location);
    }

    static void copy(Context context, LocationTable location) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        // The title is only the clip's label. The copied text is the output of describe.
        clipboard.setPrimaryClip(ClipData.newPlainText(location.getTITLE(), describe(location)));
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    static void share(Context context, LocationTable location) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, describe(location));
        // The started intent is the chooser, and the ACTION_SEND intent travels inside it as
        // Intent.EXTRA_INTENT.
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share)));
    }

    static void navigate(Context context, LocationTable location) {
        String latLong = latLong(location);
        // Gives the coordinates both as the geo: point and as the q parameter, for example
        // geo:48.85,2.35?q=48.85,2.35.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLong + "?q=" + latLong)));
    }
}
