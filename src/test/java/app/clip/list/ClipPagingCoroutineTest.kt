package app.clip.list

import androidx.compose.foundation.pager.PagerState
import app.branetra.ClipKey
import app.theme2.ThemeMode
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.domain.settings.entities.ClipPagingConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The clips list's infinite scroll: when the effect asks for the next page of clips. */
@RunWith(RobolectricTestRunner::class)
class ClipPagingCoroutineTest {

    private val theme = UiThemeBuilder().build(ThemeMode.LIGHT_AND_DARK).light

    private fun state(
        paging: ClipPagingConfig? = ClipPagingConfig(enabled = true, pageSize = 20, pageBuffer = 3),
        canPaginate: Boolean = true,
        listState: LoadState = LoadState.IDLE,
        lastUnviewed: Int = -1,
    ) = ClipListState(
        ClipKey("top"), null, null, false, false, null, false, canPaginate, listState, paging, null, theme,
        OpenedReason.CLIP_LIST_TAPPED, ClosedReason.CLOSE_BUTTON_TAPPED, 0, false, 0, lastUnviewed, lastUnviewed >= 0,
    )

    /** Runs the effect once for the pager at [page] of 20 and returns how many loads it asked for. */
    private fun loadsAt(page: Int, state: ClipListState): Int {
        var loads = 0
        ClipPagingCoroutine(state, PagerState(currentPage = page) { 20 }, { loads++ }, null)
            .invoke(CoroutineScope(EmptyCoroutineContext), Continuation<Unit>(EmptyCoroutineContext) {})
        return loads
    }

    @Test
    fun theNextPageLoadsOnceThePagerIsWithinTheBufferOfTheEnd() {
        assertEquals(0, loadsAt(16, state()))
        assertEquals(1, loadsAt(17, state()))
    }

    @Test
    fun loadingNeedsPagingAnIdleListAndAConfigButMayStartEarlyNearTheLastUnviewedClip() {
        assertEquals(0, loadsAt(19, state(canPaginate = false)))
        assertEquals(0, loadsAt(19, state(listState = LoadState.PAGINATING)))
        assertEquals(0, loadsAt(19, state(paging = null)))

        assertEquals(1, loadsAt(7, state(lastUnviewed = 10)))
        assertEquals(0, loadsAt(6, state(lastUnviewed = 10)))
    }
}
