package app.cache2

import ads.nimbus.cache.ContentCacheImpl
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.device.AndroidDeviceInfo
import cache.CacheHandlerEntity
import com.lanvora.content.ContentApplication
import com.lanvora.lib.database.ContentAppDatabase
import keys.Keyed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Locale
import org.robolectric.RobolectricTestRunner

/**
 * Whether a cached business resource must be refreshed (its language code is no longer the
 * device's), over the project's cache DAO
 * ([ContentCacheImpl], on the app's database in memory) and the app's device info.
 */
@RunWith(RobolectricTestRunner::class)
class AppCacheRepositoryTest {

    private val app = ApplicationProvider.getApplicationContext<ContentApplication>()
    private val db = Room.inMemoryDatabaseBuilder(app, ContentAppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.configurationSource() as ContentCacheImpl
    private val repository = AppCacheRepository(dao, AndroidDeviceInfo(app))

    private fun request(key: String) = object : Keyed { override fun getKey() = key }

    private val locale = Locale.getDefault().also { Locale.setDefault(Locale.GERMAN) }

    @After
    fun close() {
        db.close()
        Locale.setDefault(locale)
    }

    @Test
    fun refreshIsNeededWhenTheCachedLanguageDiffersFromTheDevicesOrTheConditionHolds() = runBlocking {
        dao.storeConfiguration(CacheHandlerEntity("fresh", "de"))
        dao.storeConfiguration(CacheHandlerEntity("stale", "en"))
        val default = CachePolicies(setOf(DefaultCachePolicy.INSTANCE))

        assertEquals(false, repository.shouldRefreshForPolicies(request("fresh"), default, null))
        assertEquals(true, repository.shouldRefreshForPolicies(request("stale"), default, null))
        assertEquals(true, repository.shouldRefreshForPolicies(request("missing"), default, null))
        assertEquals(false, repository.shouldRefreshForPolicies(request("stale"), CachePolicies(setOf(object : CachePolicyBase() {})), null))

        val evaluated = mutableListOf<String>()
        assertEquals(true, repository.shouldRefreshForPolicies(request("fresh"), default) { evaluated += it.key; true })
        assertEquals(true, repository.shouldRefreshForPolicies(request("stale"), default) { evaluated += it.key; false })
        assertEquals(listOf("fresh", "stale"), evaluated)
    }
}
