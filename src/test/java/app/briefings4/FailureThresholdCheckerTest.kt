package app.briefings4

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.briefings5.AppPreferenceStore
import app.cache.ResourceFlow
import app.cache.ResourceListFlow
import app.entrypoints4.EntryPointItemModel
import app.entrypoints4.EntryPointType
import app.entrypoints4.EntryPointsListModel
import app.entrypoints4.EntryPointsModel
import app.result3.DomainResult
import app.result3.FetchPolicy
import com.lanvora.lib.domain.core.DomainResultFailureReason
import data.remote.BundleSource
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.LinkedHashMap

/**
 * Briefings settings tooltip and entry-point check: the tooltip counter is kept in the real
 * AppPreferenceStore; the entry-points config comes from a small BundleSource (no built implementation).
 */
@RunWith(RobolectricTestRunner::class)
class FailureThresholdCheckerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun bundle(result: DomainResult<List<Any?>>) = object : BundleSource {
        override fun bundleFlow(fetchPolicy: FetchPolicy) = ResourceFlow(ResourceListFlow(flowOf(result)))
        override suspend fun saveBundle(map: LinkedHashMap<String, Boolean>) = Unit
    }

    private fun entryPoints(vararg items: Pair<EntryPointType, Boolean>) = EntryPointsModel(
        "Title", "Header",
        EntryPointsListModel(items.map { (type, on) -> EntryPointItemModel(type.name, type, "t", "d", "u", on) }),
    )

    @Test
    fun tooltipShowsUntilShownThresholdTimesAndNeverAfterDismissal() = runBlocking {
        val checker = FailureThresholdChecker(bundle(DomainResult.Success.Empty()), AppPreferenceStore(app, "threshold_test"))

        assertEquals(true, checker.fetchWithRetry(2))
        checker.fetchResponse()
        assertEquals(true, checker.fetchWithRetry(2))
        checker.fetchResponse()
        assertEquals(false, checker.fetchWithRetry(2))
        assertEquals(true, checker.fetchWithRetry(3))

        checker.sendRequest()
        assertEquals(false, checker.fetchWithRetry(Int.MAX_VALUE))
    }

    @Test
    fun briefingsAreEnabledOnlyByASelectedBriefingsEntryPoint() = runBlocking {
        val store = AppPreferenceStore(app, "threshold_enabled_test")
        fun enabled(result: DomainResult<List<Any?>>) =
            runBlocking { FailureThresholdChecker(bundle(result), store).fetchPage(FetchPolicy.CACHE_FIRST) }

        assertEquals(true, enabled(DomainResult.Success.Value(listOf(entryPoints(EntryPointType.LOCKSCREEN_WIDGET to false, EntryPointType.BRIEFINGS to true)))))
        assertEquals(false, enabled(DomainResult.Success.Value(listOf(entryPoints(EntryPointType.BRIEFINGS to false)))))
        assertEquals(false, enabled(DomainResult.Success.Value(listOf(entryPoints(EntryPointType.LOCKSCREEN_WIDGET to true)))))
        assertEquals(false, enabled(DomainResult.Failure(DomainResultFailureReason.NetworkError("offline"))))
        assertEquals(false, enabled(DomainResult.Success.Empty()))
    }
}
