/*
 * Stores the names of disabled analytics events as one string set in SharedPreferences and checks
 * each event against it by name.
 */
package app.analytics5

import analytics.AnalyticsEvent
import events.DisableEventDataSource
import android.content.SharedPreferences

internal class DisabledEventsPreferences constructor(
    private val sharedPreferences: SharedPreferences
) : DisableEventDataSource {

    override fun saveDisabledEvents(events: List<String>) {
        // Duplicates collapse in the set, and each save replaces the whole previous set.
        sharedPreferences.edit().putStringSet(KEY_DISABLED_EVENTS, events.toSet()).apply()
    }

    /**
     * With no saved set, the empty default makes every event count as enabled.
     */
    override fun isEventDisabled(event: AnalyticsEvent): Boolean = sharedPreferences.getStringSet(KEY_DISABLED_EVENTS, emptySet())
        .orEmpty().toList().contains(event.name)

    companion object {

        private const val KEY_DISABLED_EVENTS = "KEY_DISABLED_EVENTS"
    }
}
