/*
 * Gets one high-accuracy AMap fix with its address, and looks up the coordinates of a city name;
 * both kinds of result go to the single LocationCallBack given by setCallback. The AMap client is
 * shared state: startLocation builds and configures it on first use, and later calls reuse it. As
 * a lifecycle observer, ON_START starts a fix only when a location permission is granted, ON_STOP
 * stops the client, and ON_DESTROY frees it and sets it to null, so the next start builds a new
 * one.
 */
package com.cq1080.jianzhao.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cq1080.jianzhao.App;

/**
 * One-shot AMap location. As a lifecycle observer it locates on each start of its owner (when location is
 * permitted), stops with it and is released on destroy; startLocation() locates at any time.
 */
public class LocationUtil implements LifecycleEventObserver {
    /**
     * Null before the first startLocation and again after ON_DESTROY; the ON_STOP and ON_DESTROY
     * branches check for null so that they skip a client that was never built.
     */
    private AMapLocationClient client;
    /**
     * Read when a result arrives, not when the request is made, so a callback set after starting
     * still gets the result; with none set, results are dropped.
     */
    private LocationCallBack callback;

    public void setCallback(LocationCallBack callback) {
        this.callback = callback;
    }

    /**
     * Only the first call, or the first after ON_DESTROY, sets the options; once-location mode
     * means each call gives at most one fix.
     */
    public void startLocation() {
        if (client == null) {
            client = new AMapLocationClient(App.appContext);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            client.setLocationOption(option);
            client.setLocationListener(location -> {
                // Error code 0 is AMap's success code; a failed fix reaches no one, so the caller
                // is never told about it.
                if (location != null && location.getErrorCode() == 0 && callback != null) callback.location(location);
            });
        }
        // Each call starts a new one-shot request on the same client.
        client.startLocation();
    }

    /** Looks up the city's coordinates; they arrive in locationLL. */
    public void getLatlon(Context context, String city) {
        // Each call makes its own search and listener, so two lookups each report through
        // locationLL, in whatever order they finish.
        GeocodeSearch search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
                // Only the first match is used; a non-success code, a null result or an empty
                // match list leaves locationLL uncalled.
                if (code == AMapException.CODE_AMAP_SUCCESS && result != null && !result.getGeocodeAddressList().isEmpty() && callback != null) {
                    LatLonPoint point = result.getGeocodeAddressList().get(0).getLatLonPoint();
                    callback.locationLL(point.getLatitude(), point.getLongitude());
                }
            }
        });
        // The name is passed both as the address and as the city that limits the search.
        search.getFromLocationNameAsyn(new GeocodeQuery(city, city));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Without permission, ON_START does nothing, and no permission is requested here.
        if (event == Lifecycle.Event.ON_START && permitted()) {
            startLocation();
        } else if (event == Lifecycle.Event.ON_STOP && client != null) {
            client.stopLocation();
        } else if (event == Lifecycle.Event.ON_DESTROY && client != null) {
            // The client is set to null after onDestroy so that a later startLocation does not
            // reuse a released client.
            client.onDestroy();
            client = null;
        }
    }

    private static boolean permitted() {
        // Either fine or coarse permission is enough to start locating.
        return ContextCompat.checkSelfPermission(App.appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(App.appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * locationLL has an empty default, so users of startLocation alone only implement location.
     */
    public interface LocationCallBack {
        void location(AMapLocation aMapLocation);

        /** The coordinates found by getLatlon. */
        default void locationLL(double lat, double lon) {
        }
    }
}
