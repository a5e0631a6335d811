package com.evvelix.mygpslocation;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.evvelix.mygpslocation.Database.LocationTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's start (README): Robolectric, the Android host here, builds the launcher activity that
 * the manifest names. The start grants the location permission and gives one GPS fix, with the
 * geocoder's address for it, as the device would, then prints the main screen and the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceGeocoder.class)
public class Start {
    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        ShadowDeviceGeocoder.addresses = MainActivityTest.found("Champ de Mars, 75007 Paris, France", 48.8584, 2.2945);
        MainActivityTest.giveFix(activity, 48.8584, 2.2945);

        System.out.println("Started " + activity.getClass().getName());
        System.out.println("Address:     " + ((TextView) activity.findViewById(R.id.tvMyLocationAddress)).getText());
        System.out.println("Coordinates: " + ((TextView) activity.findViewById(R.id.tvMyLocationAddressLatLon)).getText());
        for (LocationTable location : MainActivityTest.history()) {
            System.out.println("History:     " + location.getTITLE() + " | " + location.getADDRESS() + " | "
                    + location.getLATITUDE() + "," + location.getLONGITUDE());
        }
    }
}
