package app.cache.dao

import android.app.Application
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.entity.ActionItemEntity
import app.settings7.AppsCategory
import app.settings7.AppsSettingsConfigurationEntity
import app.settings7.AppsSettingsInfoPanelEntity
import app.settings7.RatedActionItemEntity
import app.settings7.SponsoredCategoryEntity
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import navigation2.NavigationTarget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reading the cached apps-settings row stored by the DAO's insert callable. */
@RunWith(RobolectricTestRunner::class)
class ToolbarSettingsLoaderTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), ToolbarDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = database.appsSettingsConfigurationDao()

    @After
    fun close() = database.close()

    private fun load() = ToolbarSettingsLoader(dao, RoomSQLiteQuery.acquire("SELECT * FROM apps_settings_configuration LIMIT 1", 0)).call()

    private val item = ActionItemEntity("mail", 2, "https://img.example/m.png", "https://img.example/mo.png", "Mail", "p", true, NavigationTarget.WEB_VIEW, false, "com.example.mail")

    @Test
    fun theStoredRowIsReadBackWithEmbeddedObjectsOnlyWhenAnyOfTheirColumnsIsSet() {
        assertEquals(null, load())
        val plain = AppsSettingsConfigurationEntity(
            1, "Apps", null, "Pick apps", null, null, null, listOf(AppsCategory("Mail", listOf(item))), "Cancel", "Save", false
        )
        AppsSettingsConfigurationInsertCallable(dao, plain).call()
        assertEquals(plain, load())

        val full = plain.copy(
            infoPanel = AppsSettingsInfoPanelEntity(null, "New apps"),
            sponsoredCategory = SponsoredCategoryEntity("Partners", listOf(RatedActionItemEntity(4.5f, item))),
            isSettingsFromHostApp = true,
        )
        AppsSettingsConfigurationInsertCallable(dao, full).call() // same id: replaces the row
        assertEquals(full, load())
    }
}
