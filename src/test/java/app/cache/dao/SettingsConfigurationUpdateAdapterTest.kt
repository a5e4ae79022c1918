package app.cache.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.entity.DisableDialogEntity
import app.entity.SettingsConfigurationEntity
import app.entity.SettingsCustomizeViewEntity
import app.entity.SettingsItem
import app.entity.SettingsLinkEntity
import app.entity.ToolbarPreviewEntity
import app.entity.ViewChoiceEntity
import app.state.holder.SettingsCacheDataStore
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase
import com.lanvora.toolbar.sdk.data.cache.room.ToolbarDatabase_Impl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Updating the cached settings row in place with the DAO's update adapter; read back by SettingsCacheDataStore. */
@RunWith(RobolectricTestRunner::class)
class SettingsConfigurationUpdateAdapterTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), ToolbarDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = database.settingsConfigurationDao()
    private val adapter = SettingsConfigurationUpdateAdapter(dao, database as ToolbarDatabase_Impl)

    @After
    fun close() = database.close()

    private fun choice(id: String, checked: Boolean) = ViewChoiceEntity(id, "https://img.example/$id.png", "Title $id", "About $id", checked)

    private val settings = SettingsConfigurationEntity(
        1, ToolbarPreviewEntity("Toolbar", "https://img.example/preview.png"),
        listOf(SettingsLinkEntity("about", "About us", "https://example.com/about", SettingsItem.ABOUT_US)),
        SettingsCustomizeViewEntity(7, "Customize", choice("std", true), choice("foc", false), true),
        emptyList(), emptyList(),
        DisableDialogEntity("Turn off?", "Hidden", "Cancel", "Turn off"),
    )

    @Test
    fun anUpdateRewritesEveryColumnOfTheRowWithTheSameIdOnly() = runBlocking {
        SettingsConfigurationInsertCallable(dao, settings).call()
        val changed = settings.copy(
            toolbarPreviewEntity = ToolbarPreviewEntity("Bar", "https://img.example/bar.png"),
            settingsLinkList = emptyList(),
            customizeView = SettingsCustomizeViewEntity(8, "Look", choice("std2", false), choice("foc2", true), false),
            disableDialogEntity = DisableDialogEntity("Off?", "Gone", "No", "Yes"),
        )

        assertEquals(1, adapter.handle(changed))
        assertEquals(changed, SettingsCacheDataStore(database).getSettings())

        assertEquals(0, adapter.handle(settings.copy(id = 2))) // no row with that id
        assertEquals(changed, SettingsCacheDataStore(database).getSettings())
    }
}
