package layout

import app.ui.compose.Interaction.InteractionInfo
import app.ui.compose.Interaction.InteractionType
import app.ui.compose.StringSetStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The delayed impression (onAcceptedAreaVisible's 1000 ms): VisibleDelayJob launched as
 * VisibilityTracker launches it, on the test scheduler's virtual time.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class VisibleDelayJobTest {

    @Test
    fun itemIsRecordedOnlyAfterTheDelayAndACancelledWaitRecordsNothing() = runTest {
        val store = StringSetStore()
        val key = InteractionInfo("story-3", InteractionType.IMPRESSION)
        var reported = 0

        val scrolledAway = launch { VisibleDelayJob(1000, store, key) { reported++ } }
        advanceTimeBy(999); runCurrent()
        assertEquals(0, reported)
        assertEquals(emptySet<String>(), store.getOrCreate(key))
        scrolledAway.cancel()
        advanceTimeBy(5000); runCurrent()
        assertEquals(0, reported)
        assertEquals(emptySet<String>(), store.getOrCreate(key))

        launch { VisibleDelayJob(1000, store, key) { reported++ } }
        advanceTimeBy(1000); runCurrent()
        assertEquals(1, reported)
        assertEquals(setOf("story-3"), store.getOrCreate(key))
    }
}
