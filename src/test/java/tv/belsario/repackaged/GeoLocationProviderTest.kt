package tv.belsario.repackaged

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device location attached to metrics: last known fixes, GPS preferred, only with permission. */
@RunWith(RobolectricTestRunner::class)
class GeoLocationProviderTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun fix(provider: String, lat: Double, lon: Double) =
        Location(provider).apply { latitude = lat; longitude = lon }

    @Test
    fun theGpsFixWinsOverTheNetworkFixOnceLocationPermissionIsGranted() {
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        for ((provider, at) in listOf(LocationManager.NETWORK_PROVIDER to 1.5, LocationManager.GPS_PROVIDER to 48.2)) {
            locations.setProviderEnabled(provider, true)
            locations.setLastKnownLocation(provider, fix(provider, at, at + 1))
        }
        val geo = GeoLocationProvider(app)
        assertNull(geo.fetchLocation())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)

        assertEquals(48.2 to 49.2, geo.latitude to geo.longitude)
    }
}
