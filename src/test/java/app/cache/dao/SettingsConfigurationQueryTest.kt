package app.cache.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.entity.DisableDialogEntity
import app.entity.DropDownMenuEntity
import app.entity.SettingsConfigurationEntity
import app.entity.SettingsCustomizeViewEntity
import app.entity.SettingsItem
import app.entity.SettingsLinkEntity
import app.entity.SubSettingsMenuEntity
import app.entity.ToolbarPreviewEntity
import app.entity.ViewChoiceEntity
import app.state.holder.SettingsCacheDataStore
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The toolbar's cached settings screen: stored by the insert callable, read by SettingsCacheDataStore. */
@RunWith(RobolectricTestRunner::class)
class SettingsConfigurationQueryTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), ToolbarDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = database.settingsConfigurationDao()
    private val store = SettingsCacheDataStore(database)

    @After
    fun close() = database.close()

    private val settings = SettingsConfigurationEntity(
        id = 1,
        toolbarPreviewEntity = ToolbarPreviewEntity("Toolbar", "https://img.example/preview.png"),
        settingsLinkList = listOf(SettingsLinkEntity("about", "About us", "https://example.com/about", SettingsItem.ABOUT_US)),
        customizeView = SettingsCustomizeViewEntity(
            7, "Customize",
            ViewChoiceEntity("std", "https://img.example/std.png", "Standard", "Classic look", false),
            ViewChoiceEntity("foc", "https://img.example/foc.png", "Focused", "Fewer items", true),
            isVisible = true,
        ),
        subSettingsMenuEntity = listOf(SubSettingsMenuEntity("apps", "app://apps", "https://img.example/apps.png", "Pick apps", "Apps")),
        dropDownsMenuEntity = listOf(DropDownMenuEntity(SettingsItem.VERSION_INFO, "https://img.example/v.png", "Version")),
        disableDialogEntity = DisableDialogEntity("Turn off?", "The toolbar will be hidden", "Cancel", "Turn off"),
    )

    @Test
    fun storedSettingsAreReadBackWholeAndNullListColumnsReadAsEmpty() = runBlocking {
        assertEquals(null, store.getSettings())

        SettingsConfigurationInsertCallable(dao, settings).call()
        assertEquals(settings, store.getSettings())

        database.openHelper.writableDatabase.execSQL("UPDATE settings_configuration SET settings_link_list = NULL, drop_down_menu_list = NULL")
        assertEquals(settings.copy(settingsLinkList = emptyList(), dropDownsMenuEntity = emptyList()), store.getSettings())
    }
}
