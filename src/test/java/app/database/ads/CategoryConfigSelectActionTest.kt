package app.database.ads

import ads.config2.ArticleViewType
import ads.config4.AdLayoutType
import ads.config4.AdNetwork
import ads.config4.AdProviderEntity
import ads.config4.CategoryRetractableBannerAdConfigurationEntity
import android.content.Context
import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import com.lanvora.lib.database.ContentAppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The category retractable banner configuration query, run the way the DAO runs it (on a Room
 * connection) after the DAO's own upsert, on the app's database (ContentAppDatabase_Impl creates
 * its tables), in memory.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryConfigSelectActionTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), ContentAppDatabase::class.java,
    ).allowMainThreadQueries().build()
    private val dao = database.preloadingSchedulesStore() as CategoryAdDaoImpl

    @After
    fun close() = database.close()

    private suspend fun read() =
        performSuspending(database, true, false, CategoryConfigSelectAction(0, dao)) as CategoryRetractableBannerAdConfigurationEntity?

    @Test
    fun savedConfigurationIsReadBackWithItsProviders() = runBlocking {
        assertNull(read())

        val provider = AdProviderEntity("p1", AdNetwork.GAM_APS, "/123/category", "category_banner",
            AdLayoutType.LAYOUT_TYPE_BANNER, true, ArticleViewType.VIEW_TYPE_SMALL, position = 2, amazonSlotUUID = "uuid-1")
        dao.upsertSchedule(CategoryRetractableBannerAdConfigurationEntity(1, false, emptyList(), 30))
        val saved = CategoryRetractableBannerAdConfigurationEntity(1, true, listOf(provider), 45)
        dao.upsertSchedule(saved) // same id: replaces the first row

        assertEquals(saved, read())
    }
}
