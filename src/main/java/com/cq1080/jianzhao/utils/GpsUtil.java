package com.cq1080.jianzhao.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class GpsUtil {

    /** Opens the system's location settings, where location can be switched on. */
    public static void openGPS(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
