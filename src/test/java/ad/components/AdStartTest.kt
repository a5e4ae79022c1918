package ad.components

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.MRAIDPolicy
import com.google.android.gms.ads.MobileAds
import com.lanvora.content.ContentApplication
import app.webview5.MraidAds
import kotlinx.coroutines.runBlocking
import nimbus.request.RequestDefaults
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start's ad step: ContentApplication's onCreate runs initializeAds, which initializes each network's SDK (Google's,
 * Amazon's APS, Nimbus's and VE's MRAID renderer here).
 * The SDK's status is static, so an earlier test's start may have set it: the test first waits for this start's job.
 */
@RunWith(RobolectricTestRunner::class)
class AdStartTest {

    @Test
    fun startInitializesTheAdNetworks() {
        val job = ApplicationProvider.getApplicationContext<ContentApplication>().appAdInitializer.job!!
        runBlocking { withTimeout(10_000) { job.join() } }
        assertFalse(job.isCancelled)
        val deadline = System.currentTimeMillis() + 10_000
        while (MobileAds.getInitializationStatus() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(MobileAds.getInitializationStatus())
        // Nimbus's initializer describes the app to its SDK, and VE's MRAID renderer keeps the app's info.
        val app = ApplicationProvider.getApplicationContext<ContentApplication>()
        assertEquals(app.packageName, RequestDefaults.app?.bundle)
        assertEquals(app.packageName, MraidAds.appInfo.appPackageName)
        assertEquals(MRAIDPolicy.CUSTOM, AdRegistration.mraidPolicy)
    }
}
