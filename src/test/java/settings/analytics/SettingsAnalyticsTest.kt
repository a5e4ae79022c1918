package settings.analytics

import account.settings.viewmodel.SettingsNavigator
import androidx.test.core.app.ApplicationProvider
import com.lanvora.content.ContentApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LoggedMessages
import testsupport.sameThreadFirebase

/** The settings screen's events, sent through the built SettingsNavigator to Firebase on the calling thread. */
@RunWith(RobolectricTestRunner::class)
class SettingsAnalyticsTest {

    @get:Rule val logged = LoggedMessages("ANALYTICS firebase event:")
    private val analytics = SettingsNavigator(sameThreadFirebase(ApplicationProvider.getApplicationContext<ContentApplication>()))

    @Test
    fun closeIsReportedAsAButtonClickAndAnUntitledToggleWithoutTitle() {
        analytics.trackSettingsClose("main", SettingsAnalytics.CloseType.BACK)
        analytics.trackSettingsChange("notifications", toggleTitle = null, isChecked = true)

        assertEquals(2, logged.messages.size)
        val (close, change) = logged.messages
        listOf("'c_settings_click'", "screen=settings:main", "type=button", "title=BACK").forEach { assertTrue(close, close.contains(it)) }
        listOf("'c_settings_change'", "screen=settings:notifications", "status=true").forEach { assertTrue(change, change.contains(it)) }
        assertFalse(change, change.contains("title="))
    }
}
