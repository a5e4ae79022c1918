package app.notification2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.analytics12.EmptyActionListener
import app.context.EventSource
import app.device2.SessionHandle
import app.homeitems.ContentType2
import app.homeitems.HomeItem2
import app.homeitems.ItemBadge
import app.homeitems.ItemIds
import app.state.holder.CacheUserPreferencesDataSource
import appsmenu.models.ActionItemLayout
import bridge.WebBridge
import navigation2.NavigationTarget
import navigation2.SyncFrequency
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Clicks on the sticky notification's items: navigation goes to the web bridge, state changes go to
 * the toolbar preferences and rebuild the notification. The bridge and the notification handle have
 * no built implementation, so small recording fakes stand in.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationActionHandlerTest {

    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("toolbar_test", Context.MODE_PRIVATE)
    private val bridge = RecordingBridge()
    private val notification = CountingHandle()
    private val handler =
        NotificationActionHandler(bridge, EmptyActionListener(), notification, CacheUserPreferencesDataSource(prefs))

    /** The handler writes with apply(); a commit waits for those writes before the sandbox is removed. */
    @After
    fun finishPreferenceWrites() {
        prefs.edit().commit()
    }

    @Test
    fun actionItemClickNavigatesToItsTarget() {
        NavigationTarget.values().forEach { handler.handleIntent(click(action(it))) }

        // WEB_VIEW, CAMERA, EXTERNAL_VIEW, CALL, SEARCH
        assertEquals(
            listOf("setEnabled(https://x,false)", "clearAll", "putValue(https://x,com.pkg)", "reset", "putPair(https://x,icon.png)"),
            bridge.calls,
        )
        assertEquals(0, notification.releases)
    }

    @Test
    fun stateClicksUpdateTheStoredViewAndRebuildTheNotification() {
        handler.handleIntent(click(HomeItem2.NewsContentNextButton(isActive = true)))
        handler.handleIntent(click(HomeItem2.NewsContentPreviousButton(isActive = true)))
        handler.handleIntent(click(HomeItem2.NewsContentPreviousButton(isActive = true)))
        handler.handleIntent(click(HomeItem2.NewsContentNextButton(isActive = false)))
        assertEquals(-1, prefs.getInt("selected_news_item_index", 0))
        assertEquals(3, notification.releases)

        handler.handleIntent(click(HomeItem2.LegacyDeviceExpandButtonItem()))
        assertEquals(true, prefs.getBoolean("legacy_notification_expanded", false))
        handler.handleIntent(click(HomeItem2.LegacyDeviceExpandButtonItem()))
        assertEquals(false, prefs.getBoolean("legacy_notification_expanded", true))

        handler.handleIntent(click(HomeItem2.TabItem(ContentType2.WEATHER, ItemIds.values()[0], "Weather", 60, false)))
        assertEquals("WEATHER", prefs.getString("tab_content_type", null))

        // Hourly (the default) cycles to daily; paging then moves only the daily page.
        handler.handleIntent(click(HomeItem2.WeatherTypeButton(SyncFrequency.HOURLY)))
        assertEquals(SyncFrequency.DAILY.id, prefs.getInt("weather_content_type", -1))
        handler.handleIntent(click(HomeItem2.WeatherContentNextButton(isEnabled = true)))
        handler.handleIntent(click(HomeItem2.WeatherContentPreviousButton(isEnabled = false)))
        assertEquals(1, prefs.getInt("selected_weather_daily_page_index", 0))
        assertEquals(false, prefs.contains("selected_weather_hourly_page_index"))
        assertEquals(8, notification.releases)
        assertEquals(emptyList<String>(), bridge.calls)
    }

    @Test
    fun settingsWaitForOnboardingAndOtherClicksOpenTheirLinks() {
        handler.handleIntent(null)
        handler.handleIntent(Intent())
        handler.handleIntent(click(HomeItem2.SettingsItem(deeplink = "app://settings"), provider = "provider-1"))
        prefs.edit().putBoolean("onboarding_completed", true).commit()
        handler.handleIntent(click(HomeItem2.SettingsItem(deeplink = "app://settings")))
        handler.handleIntent(click(HomeItem2.SettingsItem(deeplink = null)))
        handler.handleIntent(click(news(clickUrl = "https://news/1")))
        handler.handleIntent(click(news(clickUrl = null)))
        handler.handleIntent(click(HomeItem2.NewsContentSponsoredButton("https://ad/2")))
        handler.handleIntent(click(HomeItem2.WeatherContentRefreshButton))
        handler.handleIntent(click(HomeItem2.NewsContentRefreshButton))
        handler.handleIntent(click(HomeItem2.AppsContentSeparatorItem))

        assertEquals(
            listOf(
                "removeKey(provider-1)", "putValue(app://settings,null)", "unregisterListener(NOTIFICATION)",
                "removeListener(https://news/1)", "removeListener(https://ad/2)", "removeKey()",
                "registerCallback(NOTIFICATION)", "registerListener(NOTIFICATION)",
            ),
            bridge.calls,
        )
        assertEquals(0, notification.releases)
    }

    private fun click(item: HomeItem2, provider: String? = null) = Intent()
        .putExtra("notification_action_clicked", item)
        .apply { provider?.let { putExtra("notification_search_provider", it) } }

    private fun action(target: NavigationTarget) = HomeItem2.ActionItem(
        id = "a", itemLayoutPlaceholder = ActionItemLayout(0, 0, 0, 0), iconUrl = "icon.png", iconBitmapKey = "k",
        title = "Action", param = "https://x", openInLockScreen = false, target = target, appPackageName = "com.pkg",
    )

    private fun news(clickUrl: String?) = HomeItem2.NewsContent(
        "n", "t", "d", clickUrl, null, null, "bg", "c", "#fff", "p", "pub", "src", ItemBadge.EDITORIAL,
    )

    private class RecordingBridge : WebBridge {
        val calls = mutableListOf<String>()
        override fun clearAll() { calls += "clearAll" }
        override fun openUri(uri: Uri) { calls += "openUri($uri)" }
        override fun putPair(key: String, value: String) { calls += "putPair($key,$value)" }
        override fun putValue(key: String, value: String?) { calls += "putValue($key,$value)" }
        override fun registerCallback(eventSource: EventSource) { calls += "registerCallback($eventSource)" }
        override fun registerListener(eventSource: EventSource) { calls += "registerListener($eventSource)" }
        override fun removeKey(key: String) { calls += "removeKey($key)" }
        override fun removeListener(name: String) { calls += "removeListener($name)" }
        override fun reset() { calls += "reset" }
        override fun setEnabled(key: String, enabled: Boolean) { calls += "setEnabled($key,$enabled)" }
        override fun unregisterCallback(name: String) { calls += "unregisterCallback($name)" }
        override fun unregisterListener(eventSource: EventSource) { calls += "unregisterListener($eventSource)" }
    }

    private class CountingHandle : SessionHandle {
        var releases = 0
        override suspend fun getNext(): Unit? = null
        override suspend fun getPrevious(): Unit? = null
        override fun release() { releases++ }
    }
}
