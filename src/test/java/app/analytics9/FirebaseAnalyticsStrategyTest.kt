package app.analytics9

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsEvent
import app.analytics5.DisabledEventsPreferences
import com.lanvora.content.ContentApplication
import com.lanvora.content.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/**
 * Analytics events to Firebase: the events listed as disabled in the app's default shared
 * preferences are dropped, the others are sent with their values cut to 100 characters.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseAnalyticsStrategyTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val preferences = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    @get:Rule val logged = LoggedMessages()

    /** As AppModule wires it, with the events sent on the calling thread. */
    private fun strategy() = sameThreadFirebase(app, preferences)

    @Test
    fun eventIsSentWithItsParamsCutTo100Characters() {
        strategy().logEvent(AnalyticsEvent("c_article_open", mapOf("title" to "t".repeat(150), "id" to "42")))

        val sent = logged.messages.single { it.startsWith("ANALYTICS firebase event: 'c_article_open'") }
        assertTrue(sent, sent.contains("title=" + "t".repeat(100) + ",") || sent.contains("title=" + "t".repeat(100) + "}"))
        assertTrue(sent, sent.contains("id=42"))
    }

    @Test
    fun eventsListedAsDisabledInTheDefaultPreferencesAreDropped() {
        DisabledEventsPreferences(preferences).saveDisabledEvents(listOf("c_ad_click", "c_share"))
        val wired = AppModule.firebaseAnalyticsStrategy(app)

        wired.logEvent(AnalyticsEvent("c_share"))
        strategy().logEvent(AnalyticsEvent("c_ad_click"))
        strategy().logEvent(AnalyticsEvent("c_share_sheet"))

        assertEquals(2, logged.messages.count { it.startsWith("Ignored") })
        assertEquals(listOf("ANALYTICS firebase event: 'c_share_sheet'"), logged.messages.filter { it.startsWith("ANALYTICS") }.map { it.substringBefore(",") })
    }
}
