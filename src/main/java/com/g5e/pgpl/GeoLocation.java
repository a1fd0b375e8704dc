/*
 * Provides a coarse position to native code from the network location provider. CheckAccessibility
 * reports presence, enablement and permission as one integer code. GetCurrentGeoPosition runs only
 * when that code is AUTHORIZED: it posts work to the UI thread that reports the last known network
 * fix at once and then asks for one fresh update. Positions, and an error when the network
 * provider turns off, come back through CallbackGetPosition as floats, so one request can produce
 * two callbacks. Shutdown removes this object as a location listener.
 */
package com.g5e.pgpl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.g5e.KDNativeContext;

public class GeoLocation implements LocationListener
{
    private static final int RESULT_OK = 0;
    private static final int RESULT_ERROR = 1;

    private static final int ACCESSIBILITY_NOT_AVAILABLE                     = 0;
    private static final int ACCESSIBILITY_AUTHORIZED                        = 1;
    private static final int ACCESSIBILITY_NOT_AUTHORIZED                    = 2;
    private static final int ACCESSIBILITY_NEED_REQUEST_WITH_EXPALANATION    = 3;
    private static final int ACCESSIBILITY_NEED_REQUEST_WITHOUT_EXPLANATION  = 4;
    private static final int ACCESSIBILITY_LOCATION_SERVICES_DISABLED        = 5;

    /**
     * Obtained once in the constructor from the first activity passed in.
     */
    private LocationManager mLocationManager;

    private static GeoLocation mInstance = null;
    
    private KDNativeContext mNativeContext;

    public GeoLocation(KDNativeContext _nativeContext) {
        mNativeContext = _nativeContext;
        mLocationManager = (LocationManager)mNativeContext.getActivity().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The first context passed creates the shared instance and later ones are ignored.
     */
    public static GeoLocation GetInstance(KDNativeContext _nativeContext) {
        if (mInstance == null) {
            mInstance = new GeoLocation(_nativeContext);
        }

        return mInstance;
    }

    // Interface
    public void Shutdown() {
        mLocationManager.removeUpdates(this);
    }

    /**
     * Checks run in this order: provider present, provider enabled, then permission. A missing
     * provider therefore reports NOT_AVAILABLE whatever the permission, and only coarse location
     * permission is checked.
     */
    public int CheckAccessibility() {
        if (mLocationManager.getAllProviders().indexOf(LocationManager.NETWORK_PROVIDER) < 0) {
            return ACCESSIBILITY_NOT_AVAILABLE;
        }

        if (!mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return ACCESSIBILITY_LOCATION_SERVICES_DISABLED;
        }

        int permissionCheck = ContextCompat.checkSelfPermission(mNativeContext.getActivity(),
                        android.Manifest.permission.ACCESS_COARSE_LOCATION);

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            return ACCESSIBILITY_AUTHORIZED;
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                        mNativeContext.getActivity(),
                                        android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                return ACCESSIBILITY_NEED_REQUEST_WITH_EXPALANATION;
            }
            else {
                return ACCESSIBILITY_NEED_REQUEST_WITHOUT_EXPLANATION;
            }
        }
    }

    /**
     * Returns false without any callback unless CheckAccessibility gives AUTHORIZED; true only
     * means the lookup was posted.
     */
    public boolean GetCurrentGeoPosition() {
        if (CheckAccessibility() != ACCESSIBILITY_AUTHORIZED) {
            return false;
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The criteria only affect the single update requested below; the last-known
                // lookup always uses the network provider.
                Criteria criteria = new Criteria();
                criteria.setAccuracy( Criteria.ACCURACY_COARSE );
                criteria.setBearingRequired( false );
                criteria.setAltitudeRequired( false );

                Location netLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (netLocation == null) {
                    // With no cached fix the error callback fires first, though the single update
                    // may still deliver a position afterwards.
                    CallbackGetPosition(RESULT_ERROR, 0.0f, 0.0f);
                }
                else {
                    CallbackGetPosition(RESULT_OK, (float)netLocation.getLatitude(), (float)netLocation.getLongitude());
                }
                try {
                    // A null looper makes the update arrive on the calling thread's looper, here
                    // the UI thread. A SecurityException is swallowed after the cached result has
                    // already been reported.
                    mLocationManager.requestSingleUpdate( criteria, GeoLocation.this, null );
                } catch (SecurityException e) {
                }
            }
        };

        mNativeContext.getActivity().runOnUiThread(runnable);

        return true;
    }

    // Location Listener interface

    @Override
    public void onLocationChanged(Location location) {
        float latitude = (float) location.getLatitude();
        float longitude = (float) location.getLongitude();

        CallbackGetPosition(RESULT_OK, latitude, longitude);
    }

    @Override
    public void onProviderDisabled(String provider) {
        System.out.println("[pgpl] LocationListener onProviderDisabled " + provider);
        // Reports an error only when the network provider itself is now off, whichever provider
        // the notice was for.
        if (!mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            CallbackGetPosition(RESULT_ERROR, 0.0f, 0.0f);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        System.out.println("[pgpl] Location Listener OnProviderEnabled");

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        System.out.println("[pgpl] LocationListener. " + provider + "onStatus changed. New status = " + status);
    }

    // Interface to C/C++
    public native void CallbackGetPosition(int result, float latitude, float longitude);
}
