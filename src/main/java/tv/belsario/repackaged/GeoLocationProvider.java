/*
 * Reads the device's last known location from the platform LocationManager and caches the
 * coordinates. Each call to getLatitude or getLongitude runs fetchLocation, which checks for
 * coarse or fine permission, then asks the network provider and after it the GPS provider, so a
 * GPS fix overwrites a network one. Nothing requests fresh updates; only the providers' cached
 * last-known fixes are read.
 */
package tv.belsario.repackaged;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import tv.belsario.utils.Logger;

public class GeoLocationProvider {

    public static final String TAG = "GeoProvider";

    private Context context;
    private LocationManager locationManager;
    private Location lastLocation;
    private double longitude;
    private double latitude;

    public GeoLocationProvider(Context context) {
        this.context = context;
        locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns 0.0 until some fetch has found a fix; later calls that find none return the last
     * stored value.
     */
    public double getLatitude() {
        fetchLocation();
        return latitude;
    }

    public double getLongitude() {
        fetchLocation();
        return longitude;
    }

    public Location fetchLocation() {

        try {
            if (hasLocationPermission()) {
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    Logger.d(TAG, "Cellular network location provider enabled");
                    // Assigned even when the provider returns null, so fetchLocation can return
                    // null while latitude and longitude still hold an earlier fix.
                    lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if ( lastLocation != null) {
                        latitude = lastLocation.getLatitude();
                        longitude = lastLocation.getLongitude();
                        Logger.i(TAG, "Network Location: Lat = " + latitude + " Long = " + longitude);
                    }
                } else {
                    Logger.w(TAG, "Cellular network location provider not available");
                }

                // Checked after the network provider so that, when both have a fix, the GPS
                // coordinates are the ones kept.
                if (locationManager.isProviderEnabled((LocationManager.GPS_PROVIDER))) {
                    Logger.d(TAG, "GPS provider enabled");
                    Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (gpsLocation != null) {
                        lastLocation = gpsLocation;
                        latitude = lastLocation.getLatitude();
                        longitude = lastLocation.getLongitude();
                        Logger.i(TAG, "GPS Location: Lat = " + latitude + " Long = " + longitude);
                    }
                } else {
                    Logger.w(TAG, "GPS provider not available");
                }
            } else {
                Logger.w(TAG, "Permission is not granted to acquire geolocation");
            }
        } catch (Exception e) {
            // Provider calls can throw, for example a SecurityException; the error is only logged
            // and the last stored location is returned.
            Logger.w(TAG, e.getLocalizedMessage());
        }
        return lastLocation;
    }

    /**
     * Either permission alone is enough; both are checked through ContextCompat.
     */
    public boolean hasLocationPermission() {
        boolean permissionCoarse = (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        boolean permissionFine = (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        return permissionCoarse || permissionFine;

    }

}
