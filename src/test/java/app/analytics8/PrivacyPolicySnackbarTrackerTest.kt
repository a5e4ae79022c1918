package app.analytics8

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.consent5.PrivacyRegionDataSourceImpl
import com.lanvora.content.ContentApplication
import com.lanvora.content.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/**
 * The privacy policy snackbar's events, with the app's consent manager (AppModule) telling CCPA
 * users (stored region "US-CA") apart, and the real Firebase strategy sending on the calling thread.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicySnackbarTrackerTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    @get:Rule val logged = LoggedMessages("ANALYTICS")

    private val firebase = sameThreadFirebase(app, preferences)
    private val tracker = PrivacyPolicySnackbarTracker(firebase, AppModule.consentManager(app))

    @Test
    fun snackbarEventsNameTheCcpaLayoutFromTheRegionStoredAtEachCall() = runBlocking {
        tracker.trackSnackbarViewed("article_feed")
        PrivacyRegionDataSourceImpl(preferences).setRegionCode("US-CA")
        tracker.trackSnackbarClosed("article_feed")

        val (view, close) = logged.messages.filter { it.contains("'c_snackbar_") }
        assertEquals(true, view.startsWith("ANALYTICS firebase event: 'c_snackbar_view',"))
        listOf("screen=article_feed", "layout_type=non CCPA").forEach { assertEquals(it, true, view.contains(it)) }
        // Closing is a click titled "close".
        assertEquals(true, close.startsWith("ANALYTICS firebase event: 'c_snackbar_click',"))
        listOf("screen=article_feed", "layout_type=CCPA", "title=close").forEach { assertEquals(it, true, close.contains(it)) }
    }
}
