package app.notifications.briefing

import ads.policy.OpportunityTracker
import androidx.test.core.app.ApplicationProvider
import app.notification9.TypedItem
import briefing.BriefingsConfigurationModel
import briefing.TimeWindowModel
import com.lanvora.content.di.AppModule
import data.remote.PreferencesSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The briefing-notification gate, reporting to the app's analytics strategy; PreferencesSource has no built implementation. */
@RunWith(RobolectricTestRunner::class)
class NotificationBriefingValidatorTest {

    /** flags: strategy allowed, enabled, allowed on FE, initial delay passed, onboarding eligible. */
    private class FakeFlags(val flags: BooleanArray) : PreferencesSource {
        override suspend fun applyPreferences(): Boolean = flags[0]
        override suspend fun resetPreferences(): Boolean = flags[1]
        override suspend fun loadPreferences(): Boolean = flags[2]
        override suspend fun fetchPreferences(): Boolean = flags[3]
        override suspend fun preferencesFlow(): Boolean = flags[4]
        override suspend fun clearPreferences(): BriefingsConfigurationModel = error("unused")
        override fun isPreferenceEnabled(configuration: BriefingsConfigurationModel) = error("unused")
        override suspend fun savePreferences(timeWindow: TimeWindowModel?): Boolean = error("unused")
        override suspend fun setLastSyncTime(time: Long): Any? = error("unused")
        override suspend fun setOptionalTimestamp(timestamp: Long?): Boolean = error("unused")
        override suspend fun setTimedFlag(time: Long, flag: Boolean): Boolean = error("unused")
        override suspend fun togglePreference(configuration: BriefingsConfigurationModel): Boolean = error("unused")
    }

    private val tracker = OpportunityTracker(
        AppModule.firebaseAnalyticsStrategy(ApplicationProvider.getApplicationContext()),
        object : TypedItem { override fun getType() = TypedItem.DisplayType.NOTIFICATION },
    )

    @Test
    fun briefingIsShownOnlyWhenEveryFlagAllowsIt() = runBlocking {
        assertEquals(true, NotificationBriefingValidator(tracker, FakeFlags(BooleanArray(5) { true })).evaluate())
        for (denied in 0 until 5) {
            val flags = BooleanArray(5) { it != denied }
            assertEquals("flag $denied false", false, NotificationBriefingValidator(tracker, FakeFlags(flags)).evaluate())
        }
    }
}
