package app.state.holder

import android.content.SharedPreferences
import app.clips.factory.putBooleanAndApply
import app.entity.ViewMode
import navigation2.SyncFrequency

class CacheUserPreferencesDataSource(val preferences: SharedPreferences) {
    /**
     * A stored string that names no ViewMode constant makes valueOf throw
     * IllegalArgumentException.
     */
    fun getCollapsedViewType(): ViewMode {
        // The non-null default means a missing key yields "FOCUSED", which must stay a ViewMode
        // constant name.
        val collapsedViewTypeString = preferences.getString(
            "collapsed_view_type", "FOCUSED"
        )
        return ViewMode.valueOf(collapsedViewTypeString!!)
    }

    /**
     * A missing key reads as HOURLY; an id matching no constant falls back to DEFAULT.
     */
    fun getWeatherContentType(): SyncFrequency {
        val weatherContentType = preferences.getInt(
            "weather_content_type", SyncFrequency.HOURLY.id
        )
        return SyncFrequency.values().find { it.id == weatherContentType }
            ?: SyncFrequency.DEFAULT
    }

    /**
     * Only HOURLY and DAILY have a flag. Any other option leaves preferences untouched.
     */
    fun setInitialWeatherContent(booleanValue: Boolean) {
        val option = getWeatherContentType()

        // Each frequency writes its own key, so switching type reads a separate flag.
        when (option) {
            SyncFrequency.HOURLY -> {
                preferences.putBooleanAndApply(
                    "initial_hourly_weather_content", booleanValue
                )
            }

            SyncFrequency.DAILY -> {
                preferences.putBooleanAndApply(
                    "initial_daily_weather_content",
                    booleanValue
                )
            }

            else -> {}
        }
    }

    /**
     * Whether the current content type's forecasts are shown for the first time since the last
     * sync (the flag setInitialWeatherContent writes); false when never set.
     */
    fun isInitialWeatherContent(): Boolean = when (getWeatherContentType()) {
        SyncFrequency.HOURLY -> preferences.getBoolean("initial_hourly_weather_content", false)
        SyncFrequency.DAILY -> preferences.getBoolean("initial_daily_weather_content", false)
    }

    /** Marks the hourly and the daily forecasts as shown for the first time. */
    fun setInitialPagePreference() {
        preferences.putBooleanAndApply("initial_hourly_weather_content", true)
        preferences.putBooleanAndApply("initial_daily_weather_content", true)
    }

    /** The forecast page shown for the current content type (0 when none is stored). */
    fun getSelectedWeatherPageIndex(): Int =
        preferences.getInt(weatherPageIndexKey(getWeatherContentType()), 0)

    fun setSelectedWeatherPageIndex(pageIndex: Int) {
        setWeatherPageNumber(getWeatherContentType(), pageIndex)
    }

    /** Each content type keeps its own page, under the keys NotificationActionHandler pages with. */
    fun setWeatherPageNumber(weatherType: SyncFrequency, pageIndex: Int) {
        preferences.edit().putInt(weatherPageIndexKey(weatherType), pageIndex).apply()
    }

    private fun weatherPageIndexKey(weatherType: SyncFrequency): String = when (weatherType) {
        SyncFrequency.HOURLY -> "selected_weather_hourly_page_index"
        SyncFrequency.DAILY -> "selected_weather_daily_page_index"
    }

    /**
     * Defaults to true when the user has never chosen.
     */
    fun isNotificationEnabledByUser(): Boolean =
        preferences.getBoolean("toolbar_notification_enabled_by_user", true)

    fun setShouldShowNotificationRecreation(visible: Boolean) {
        preferences.putBooleanAndApply("should_show_notification_recreation", visible)
    }

}
