package tv.belsario.repackaged

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.repackaged.BaseState.SubState

/** The sub-state lifecycle the app's state objects share: which transitions are allowed from where. */
@RunWith(RobolectricTestRunner::class)
class BaseStateTest {

    @Test
    fun stopFailAndFinishTakeEffectOnlyFromTheirAllowedStates() {
        val state = object : BaseState() {}

        // From IDLE nothing can stop, fail or finish.
        assertFalse(state.stop() || state.onFailure() || state.onFinish())
        assertEquals(SubState.IDLE, state.subState)

        // Running work can be stopped, and stopped work can still be finished.
        assertTrue(state.start() && state.stop())
        assertTrue(state.onFinish())
        assertEquals(SubState.FINISHED, state.subState)

        // A paused state cannot fail; a resumed one can, and a failed one cannot be finished.
        assertTrue(state.pause())
        assertFalse(state.onFailure())
        assertTrue(state.resume() && state.onFailure())
        assertFalse(state.onFinish())
        assertEquals(SubState.FAILED, state.subState)
    }
}
