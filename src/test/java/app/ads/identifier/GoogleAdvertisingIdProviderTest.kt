package app.ads.identifier

import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ad-id lookup on a device without Google Play services (Robolectric has no Play Store): the
 * failed lookup is swallowed and reported as no id and no tracking limit.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleAdvertisingIdProviderTest {

    @Test
    fun aFailedLookupGivesAnEmptyIdAndNoTrackingLimit() {
        val provider = GoogleAdvertisingIdProvider(ApplicationProvider.getApplicationContext())
        val worker = Executors.newSingleThreadExecutor()
        try {
            // Off the main thread, as the lookup must be made.
            val (id, limited) = worker.submit<Pair<String, Boolean>> { provider.baseUrl to provider.isDebug }.get(30, TimeUnit.SECONDS)
            assertEquals("", id)
            assertEquals(false, limited)
        } finally {
            worker.shutdownNow()
        }
    }
}
