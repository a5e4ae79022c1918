/*
 * Stores app counters and status values in a preferences store inherited from ContentDataSource,
 * using the typed keys in the companion object. Each counter method reads the current value once
 * with observeValue and a zero default. It then adds to that value and writes the sum back with
 * setValue.
 */
package app.briefings5

import android.content.Context
import app.datastore.ContentDataSource
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class AppPreferenceStore(
    context: Context,
    baseName: String,
) : ContentDataSource(context, baseName) {

    suspend fun incrementSettingsTooltipCount() {
        // A missing key reads as 0, so the first call stores 1. The read and the write are two
        // separate suspending steps.
        val value = observeValue(settingsTooltipCount, 0).first() + 1
        setValue(settingsTooltipCount, value)
    }

    suspend fun incrementContentProviderFailures() {
        val value = observeValue(contentProviderConsecutiveFailures, 0).first() + 1
        setValue(contentProviderConsecutiveFailures, value)
    }

    suspend fun addMobileServicesFailures(delta: Int) {
        // delta is added as given, so a negative delta lowers the stored count. For example, with
        // 2 stored and a delta of 3, the new value is 5.
        val value = observeValue(mobileServicesConsecutiveFailures, 0).first() + delta
        setValue(mobileServicesConsecutiveFailures, value)
    }

    suspend fun incrementScreenOffsFromLastBriefing() {
        // This key is created with longPreferencesKey and defaults to 0L, unlike the Int counters above.
        val value = observeValue(screenOffsFromLastBriefing, 0L).first() + 1
        setValue(screenOffsFromLastBriefing, value)
    }

    /**
     * Preferences keys are matched by their name strings. Changing a string here leaves any value
     * stored under the old name unreachable through the new key.
     */
    companion object {
        val settingsTooltipCount = intPreferencesKey("SETTINGS_TOOLTIP_COUNT")
        val onboardingSeenIndex = intPreferencesKey("ONBOARDING_SEEN_INDEX")
        val onboardingStatusTimestamp =
            longPreferencesKey("ONBOARDING_STATUS_TIMESTAMP_MILLIS")
        val onboardingStatusValue = stringPreferencesKey("ONBOARDING_STATUS_VALUE")
        val contentProviderConsecutiveFailures =
            intPreferencesKey("CONTENT_PROVIDER_CONSECUTIVE_FAILURES")
        val mobileServicesConsecutiveFailures =
            intPreferencesKey("MOBILE_SERVICES_CONSECUTIVE_FAILURES")
        val screenOffsFromLastBriefing =
            longPreferencesKey("SCREEN_OFFS_FROM_LAST_BRIEFING")
        val lastSuccessTimestamp =
            longPreferencesKey("LAST_SUCCESS_TIMESTAMP")
        val lastErrorTimestamp =
            longPreferencesKey("LAST_ERROR_TIMESTAMP")
        val lastErrorMessage =
            stringPreferencesKey("LAST_ERROR_MESSAGE")
        val briefingsCount = intPreferencesKey("BRIEFINGS_COUNT")
        val briefingsClosedDate = longPreferencesKey("BRIEFINGS_CLOSED_DATE")
    }
}
