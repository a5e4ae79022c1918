package app.cache.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.entity.ActionItemEntity
import app.entity.CollapsedViewEntity
import app.entity.NotificationConfigurationEntity
import app.entity.SearchBarEntity
import app.entity.Section
import app.entity.TabItemEntity
import app.entity.ViewMode
import app.state.holder.CacheNotificationConfigDataSource
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import kotlinx.coroutines.runBlocking
import navigation2.NavigationTarget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The toolbar's cached notification configuration: stored by the insert callable, read by CacheNotificationConfigDataSource. */
@RunWith(RobolectricTestRunner::class)
class NotificationConfigurationQueryTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), ToolbarDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = database.notificationConfigurationDao()
    private val source = CacheNotificationConfigDataSource(database)

    @After
    fun close() = database.close()

    private fun view(type: ViewMode) = CollapsedViewEntity(type, "https://img.example/s.png", "Search $type", "https://img.example/o.png", "https://img.example/e.png")

    private val configuration = NotificationConfigurationEntity(
        id = 1, disabled = false,
        searchBar = SearchBarEntity("bar", "https://img.example/bar.png", "Search the web", "app://search", true),
        tabItemList = listOf(TabItemEntity("News", 30, Section.NEWS, true), TabItemEntity("Weather", 60, Section.WEATHER, false)),
        actionItemList = listOf(ActionItemEntity("a1", 0, "https://img.example/a.png", "https://img.example/ao.png", "Mail", "p", false, NavigationTarget.WEB_VIEW, true, null)),
        showSettings = true, backgroundColor = "#000000",
        standardView = view(ViewMode.STANDARD), focusedView = view(ViewMode.FOCUSED),
        appIconUrl = "https://img.example/app.png", headerText = "Header", notificationGroupName = "group",
        notificationChannelName = "channel", settingsDeepLink = "app://settings", themeName = "dark",
    )

    @Test
    fun aStoredConfigurationIsReadBackWholeAndANullTabListReadsAsEmpty() = runBlocking {
        assertEquals(null, source.loadNotificationConfiguration())

        InsertNotificationConfigurationCallable(dao, configuration).call()
        assertEquals(configuration, source.loadNotificationConfiguration())

        database.openHelper.writableDatabase.execSQL("UPDATE notification_configuration SET tab_list = NULL")
        assertEquals(configuration.copy(tabItemList = emptyList()), source.loadNotificationConfiguration())
    }
}
