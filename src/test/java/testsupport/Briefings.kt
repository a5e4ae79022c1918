package testsupport

import briefing.BriefingsConfigurationModel
import briefing.TimeWindowModel
import data.remote.PreferencesSource

/** A PreferencesSource (no built implementation) whose stored daily briefing index is [dailyIndex]; nothing else is used. */
fun storedDailyIndex(dailyIndex: Int): PreferencesSource = object : PreferencesSource {
    override suspend fun setLastSyncTime(time: Long): Any? = dailyIndex
    override suspend fun applyPreferences(): Boolean = TODO()
    override suspend fun clearPreferences(): BriefingsConfigurationModel = TODO()
    override suspend fun fetchPreferences(): Boolean = TODO()
    override fun isPreferenceEnabled(configuration: BriefingsConfigurationModel): Boolean = TODO()
    override suspend fun loadPreferences(): Boolean = TODO()
    override suspend fun preferencesFlow(): Boolean = TODO()
    override suspend fun resetPreferences(): Boolean = TODO()
    override suspend fun savePreferences(timeWindow: TimeWindowModel?): Boolean = TODO()
    override suspend fun setOptionalTimestamp(timestamp: Long?): Boolean = TODO()
    override suspend fun setTimedFlag(time: Long, flag: Boolean): Boolean = TODO()
    override suspend fun togglePreference(configuration: BriefingsConfigurationModel): Boolean = TODO()
}
