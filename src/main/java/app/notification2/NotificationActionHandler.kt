/*
 * Turns a tap on a notification action into one effect, chosen by the concrete HomeItem2 type
 * carried in the "notification_action_clicked" extra. Action and settings items report an event
 * name to the StringListener and then call a WebBridge method. Tab, news, legacy-expand and
 * weather buttons rewrite index or mode keys in the preferences from
 * CacheUserPreferencesDataSource, and then call release() on the SessionHandle. Each branch
 * returns when it is done or is the last check, so at most one branch acts per intent.
 */
package app.notification2

import android.content.Intent
import app.analytics12.StringListener
import app.clips.factory.PreferenceUtils
import app.context.EventSource
import app.device2.SessionHandle
import app.entity.Section
import app.homeitems.ContentType2
import app.homeitems.HomeItem2
import app.state.holder.CacheUserPreferencesDataSource
import bridge.WebBridge
import navigation2.NavigationTarget
import navigation2.SyncFrequency

class NotificationActionHandler(
    private val navigator: WebBridge,
    private val actionEventsBus: StringListener,
    private val notificationUtil: SessionHandle,
    private val appSettings: CacheUserPreferencesDataSource,
) {

    /**
     * Method used when click on actions for searchBar,settings, bodycontent,...
     */
    fun handleIntent(
        intent: Intent?
    ) {
        // A null intent is ignored: nothing is reported and nothing is written.
        intent ?: return

        // Without this extra there is nothing to dispatch, so the method returns before any
        // preference is read.
        val homeItem =
            intent.getParcelableExtra<HomeItem2?>("notification_action_clicked") ?: return
        val extraModel =
            intent.getParcelableExtra<HomeItem2?>("notification_action_clicked_extra_model")
        // A missing extra becomes an empty string, and that value is what the settings and
        // weather-refresh branches pass to removeKey.
        val searchProviderId = intent.getStringExtra("notification_search_provider").orEmpty()
        val selectedTabId = intent.getStringExtra("notification_selected_tab_id")

        /**
         * Action item : Handle navigation
         */
        if (homeItem is HomeItem2.ActionItem) {
            // The title is reported before the target switch, so it is still sent when the switch
            // throws for an unhandled target.
            actionEventsBus.onMessage(homeItem.title)

            // Only these five targets are handled; any other NavigationTarget makes error() throw
            // an IllegalStateException naming the target.
            when (homeItem.target) {
                NavigationTarget.EXTERNAL_VIEW -> {
                    navigator.putValue(homeItem.param, homeItem.appPackageName)
                }

                NavigationTarget.SEARCH -> {
                    navigator.putPair(homeItem.param, homeItem.iconUrl)
                }

                NavigationTarget.CALL -> {
                    navigator.reset()
                }

                NavigationTarget.WEB_VIEW -> {
                    navigator.setEnabled(homeItem.param, false)
                }

                NavigationTarget.CAMERA -> {
                    navigator.clearAll()
                }

                else -> error("Handle navigation to target ${homeItem.target.name}")
            }

            // Returning here means action items never reach the preference read below.
            return
        }

        val sharedPreferences = appSettings.preferences

        /**
         * Settings interaction
         */
        if (homeItem is HomeItem2.SettingsItem) {
            actionEventsBus.onMessage("Settings")

            val onboardingCompleted =
                sharedPreferences.getBoolean("onboarding_completed", false)
            val onboardingDisabled =
                sharedPreferences.getBoolean("onboarding_disabled", false)

            // Both keys default to false, so a fresh install with neither flag set takes this
            // removeKey path instead of the deeplink handling.
            if (onboardingCompleted.not() && onboardingDisabled.not()) {
                navigator.removeKey(searchProviderId)
                return
            }

            // A null deeplink calls unregisterListener with the notification source; otherwise the
            // deeplink string goes to putValue with a null second argument.
            when (val deeplink = homeItem.deeplink) {
                null -> navigator.unregisterListener(EventSource.NOTIFICATION)
                else -> {
                    navigator.putValue(deeplink, null)
                }
            }

            return
        }

        if (homeItem is HomeItem2.WeatherContentRefreshButton) {
            actionEventsBus.onMessage("notification_body")
            navigator.removeKey(searchProviderId)
            return
        }

        /**
         * Toggle the expanded state of the legacy notification
         */
        if (homeItem is HomeItem2.LegacyDeviceExpandButtonItem) {
            // Reads the flag, which is false when unset, and stores its negation, so two taps
            // bring it back to its starting value.
            val legacyExpandedViewState =
                sharedPreferences.getBoolean("legacy_notification_expanded", false)
            PreferenceUtils.putBooleanAndApply(
                sharedPreferences,
                "legacy_notification_expanded",
                !legacyExpandedViewState
            )
            // As in the tab, news-paging and weather branches below, release() is called only
            // after the preference write has been issued.
            notificationUtil.release()
            return
        }

        /**
         * Handle Tab Item click
         */
        if (homeItem is HomeItem2.TabItem) {
            // This when has no else, so it must cover every ContentType2 value to compile. The
            // Section name, for example "NEWS", is the value stored under tab_content_type.
            val sections = when (homeItem.tabType) {
                ContentType2.APPS -> Section.APPS
                ContentType2.NEWS -> Section.NEWS
                ContentType2.WEATHER -> Section.WEATHER
            }
            sharedPreferences
                .edit()
                .putString("tab_content_type", sections.name)
                .apply()

            notificationUtil.release()
            return
        }

        /**
         * News content opens the URL associated with the item, if any.
         */
        if (homeItem is HomeItem2.NewsContent) {
            // With a null clickUrl nothing happens here, and none of the later type checks match a
            // NewsContent, so the method ends without effect.
            homeItem.clickUrl?.let {
                navigator.removeListener(it)
                return
            }
        }

        if (homeItem is HomeItem2.NewsContentSponsoredButton) {
            navigator.removeListener(homeItem.sponsoredContentUrl)
            return
        }

        if (homeItem is HomeItem2.NewsContentNextButton) {
            // Inactive buttons do nothing. Next adds 1 with no upper bound checked here, so a
            // default of 0 becomes 1; only isActive gates the step.
            if (homeItem.isActive) {
                val selectedItemIndex =
                    sharedPreferences.getInt("selected_news_item_index", 0)
                sharedPreferences.edit()
                    .putInt("selected_news_item_index", selectedItemIndex + 1)
                    .apply()
                notificationUtil.release()
            }
            return
        }

        // Previous subtracts 1 with no lower bound checked here, so from the default 0 it writes
        // -1; only isActive gates the step.
        if (homeItem is HomeItem2.NewsContentPreviousButton) {
            if (homeItem.isActive) {
                val selectedItemIndex =
                    sharedPreferences.getInt("selected_news_item_index", 0)
                sharedPreferences.edit()
                    .putInt("selected_news_item_index", selectedItemIndex - 1)
                    .apply()
                notificationUtil.release()
            }
            return
        }

        if (homeItem is HomeItem2.NewsContentRefreshButton) {
            // News refresh calls registerCallback, while the apps footer and separator branch
            // below calls registerListener; both pass the notification source.
            navigator.registerCallback(EventSource.NOTIFICATION)
            return
        }

        /**
         * Tab Content Actions
         */
        if (homeItem is HomeItem2.AppsContentFooterItem || homeItem is HomeItem2.AppsContentSeparatorItem) {
            navigator.registerListener(EventSource.NOTIFICATION)
            return
        }

        /**
         * Weather Content Type Action
         */
        if (homeItem is HomeItem2.WeatherTypeButton) {
            // getNextType() is applied to the current SyncFrequency, and its id, not its name, is
            // what gets stored under weather_content_type.
            val nextType = appSettings.getWeatherContentType().getNextType()
            sharedPreferences
                .edit()
                .putInt("weather_content_type", nextType.id)
                .apply()
            notificationUtil.release()
            return
        }

        if (homeItem is HomeItem2.WeatherContentPreviousButton) {
            if (homeItem.isEnabled) {
                // DAILY and HOURLY each keep their own page index, so stepping back in one leaves
                // the other unchanged. Any other frequency writes nothing, but release() still
                // runs while the button is enabled.
                when (appSettings.getWeatherContentType()) {
                    SyncFrequency.DAILY -> {
                        val currentPageIndex =
                            sharedPreferences.getInt("selected_weather_daily_page_index", 0)
                        sharedPreferences
                            .edit()
                            .putInt("selected_weather_daily_page_index", currentPageIndex - 1)
                            .apply()
                    }

                    SyncFrequency.HOURLY -> {
                        val currentPageIndex =
                            sharedPreferences.getInt("selected_weather_hourly_page_index", 0)
                        sharedPreferences
                            .edit()
                            .putInt("selected_weather_hourly_page_index", currentPageIndex - 1)
                            .apply()
                    }

                    else -> {}
                }

                notificationUtil.release()
            }
        } else if (homeItem is HomeItem2.WeatherContentNextButton) {
            if (homeItem.isEnabled) {
                // Mirrors the previous-button branch with +1; for example, a stored daily index of
                // 2 becomes 3.
                when (appSettings.getWeatherContentType()) {
                    SyncFrequency.DAILY -> {
                        val currentPageIndex =
                            sharedPreferences.getInt("selected_weather_daily_page_index", 0)
                        sharedPreferences
                            .edit()
                            .putInt("selected_weather_daily_page_index", currentPageIndex + 1)
                            .apply()
                    }

                    SyncFrequency.HOURLY -> {
                        val currentPageIndex =
                            sharedPreferences.getInt("selected_weather_hourly_page_index", 0)
                        sharedPreferences
                            .edit()
                            .putInt("selected_weather_hourly_page_index", currentPageIndex + 1)
                            .apply()
                    }

                    else -> {}
                }

                notificationUtil.release()
            }
        }
    }
}
