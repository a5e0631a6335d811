package com.evvelix.mygpslocation;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/**
 * The device's geocoder service, for the tests and the start: every lookup, by coordinates or by
 * name, finds {@link #addresses}.
 */
@Implements(Geocoder.class)
public class ShadowDeviceGeocoder {
    public static List<Address> addresses = List.of();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return addresses;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        return addresses;
    }
}
