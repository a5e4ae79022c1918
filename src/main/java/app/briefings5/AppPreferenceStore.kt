package app.briefings5

import android.content.Context
import app.datastore.BaseDataSource
import j2.g_2
import tx.m

/**
 * Each key is shared through the companion object, so every instance built with the same baseName
 * reads and writes the same entries.
 */
class AppPreferenceStore(
    context: Context,
    baseName: String,
) : BaseDataSource(context, baseName) {

    suspend fun incrementSettingsTooltipCount() {
        // The counter is read and then written in two separate steps, so two calls running at once
        // can both read the same value and one increment is lost. A key with no stored value
        // counts from 0, so the first call stores 1.
        val value = observeValue(settingsTooltipCount, 0).m() + 1
        setValue(settingsTooltipCount, value)
    }

    suspend fun incrementContentProviderFailures() {
        val value = observeValue(contentProviderConsecutiveFailures, 0).m() + 1
        setValue(contentProviderConsecutiveFailures, value)
    }

    /**
     * A negative delta lowers the counter, and the stored value is never clamped at zero.
     */
    suspend fun addMobileServicesFailures(delta: Int) {
        val value = observeValue(mobileServicesConsecutiveFailures, 0).m() + delta
        setValue(mobileServicesConsecutiveFailures, value)
    }

    suspend fun incrementScreenOffsFromLastBriefing() {
        // This key is created with g_2.c and defaults to 0L, unlike the Int counters above.
        val value = observeValue(screenOffsFromLastBriefing, 0L).m() + 1
        setValue(screenOffsFromLastBriefing, value)
    }

    companion object {
        val settingsTooltipCount = g_2.b("SETTINGS_TOOLTIP_COUNT")
        val onboardingSeenIndex = g_2.b("ONBOARDING_SEEN_INDEX")
        val onboardingStatusTimestamp =
            g_2.c("ONBOARDING_STATUS_TIMESTAMP_MILLIS")
        val onboardingStatusValue = g_2.d("ONBOARDING_STATUS_VALUE")
        val contentProviderConsecutiveFailures =
            g_2.b("CONTENT_PROVIDER_CONSECUTIVE_FAILURES")
        val mobileServicesConsecutiveFailures =
            g_2.b("MOBILE_SERVICES_CONSECUTIVE_FAILURES")
        val screenOffsFromLastBriefing =
            g_2.c("SCREEN_OFFS_FROM_LAST_BRIEFING")
        val lastSuccessTimestamp =
            g_2.c("LAST_SUCCESS_TIMESTAMP")
        val lastErrorTimestamp =
            g_2.c("LAST_ERROR_TIMESTAMP")
        val lastErrorMessage =
            g_2.d("LAST_ERROR_MESSAGE")
    }
}
