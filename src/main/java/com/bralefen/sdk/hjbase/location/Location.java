package com.bralefen.sdk.hjbase.location;

import android.text.TextUtils;

/**
 * The user's current location, as the map service last gave it.
 */
public class Location {
    private static double latitude;
    private static double longtitude;
    private static String province = "";
    private static String city = "";
    private static String district = "";
    private static String loc = "";

    static synchronized void set(double lat, double lng, String province, String city, String district, String loc) {
        Location.latitude = lat;
        Location.longtitude = lng;
        Location.province = province;
        Location.city = city;
        Location.district = district;
        Location.loc = loc;
    }

    public static double getLatitude() {
        return latitude;
    }

    public static double getLongtitude() {
        return longtitude;
    }

    public static String getLocationProvince() {
        return province;
    }

    public static String getLocationCity() {
        return city;
    }

    public static String getLocationDistrict() {
        return district;
    }

    public static String getLocationLoc() {
        return loc;
    }

    /** The place as shown: its name, else its city. */
    public static String getLocation() {
        return TextUtils.isEmpty(loc) ? city : loc;
    }

    /** The place shown on a live's picture: its city, else its name. */
    public static String getPictureVideoLocation() {
        return TextUtils.isEmpty(city) ? loc : city;
    }
}
