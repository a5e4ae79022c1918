package ad.frontend.dao

import ads.AdProviderEntity
import ads.AdProviderEntity.AdLayoutType
import ads.AdProviderEntity.AdProviderType
import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.lib.database.ContentAppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The frontend ad inserts, on the app's database (ContentAppDatabase_Impl creates its tables), in memory. */
@RunWith(RobolectricTestRunner::class)
class FrontendAdDaoImplTest {

    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), ContentAppDatabase::class.java,
    ).allowMainThreadQueries().build()
    private val dao = database.frontendAdDao()

    @After
    fun close() = database.close()

    private fun provider(index: Int) =
        AdProviderEntity("ad-1", index, AdProviderType.GAM, "/123/unit-$index", "feed", AdLayoutType.BANNER)

    @Test
    fun insertingAnAdWhoseIdExists_abortsAndAddsNoProviders() = runBlocking {
        val first = FrontendAdEntity("ad-1", null, null, "ad-1-0")
        dao.insertAdWithProviders(FrontendAdEntityWrapper(first, listOf(provider(0))))

        val failure = runCatching {
            dao.insertAdWithProviders(FrontendAdEntityWrapper(first.copy(currentAdProviderId = "ad-1-1"), listOf(provider(1))))
        }

        assertTrue(failure.isFailure)
        assertEquals(FrontendAdEntityWrapper(first, listOf(provider(0))), dao.getAdWithProviders("ad-1"))
    }
}
