package app.ui.lists

import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_ENTER
import android.os.Looper
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent
import com.torsano.domain.entities.thumbnails.Thumbnails
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tiles.TileModel

/** D-pad handling of a row of story tiles: moving the selection and opening the selected tile. */
@RunWith(RobolectricTestRunner::class)
class TileRowKeyHandlerTest {

    /** Compose's FocusManager has no implementation in the project; this one records the moves. */
    private class RecordingFocusManager : FocusManager {
        val moves = mutableListOf<FocusDirection>()
        override fun clearFocus(force: Boolean) {}
        override fun moveFocus(focusDirection: FocusDirection): Boolean = moves.add(focusDirection)
    }

    private fun tile(id: String, placeholder: Boolean = false) =
        TileModel(id, placeholder, Thumbnails("", "", ""), "", id, id, false, false, null, false, false, false, true, 0, null)

    private val tiles = persistentListOf(tile("a"), tile("b"), tile("c"), tile("loading", placeholder = true))
    private val state = StorytellerListState()
    private val focus = RecordingFocusManager()
    private val clicked = mutableListOf<String>()

    private fun handler(locked: Boolean = false, maxItems: Int = 10) =
        TileRowKeyHandler(locked, state, tiles, maxItems, focus, { clicked += it })

    private fun key(code: Int, action: Int = ACTION_DOWN) = KeyEvent(android.view.KeyEvent(action, code))

    /**
     * The selection is Compose state written outside composition: once an earlier test has started Compose,
     * each write posts its apply notice to the main thread. Run it before Robolectric clears the queue, or
     * Compose's main dispatcher stays marked busy and later tests' state changes never recompose.
     */
    @After
    fun runPostedComposeWork() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    @Test
    fun rightMovesTheSelectionAndEnterOpensTheSelectedTile() {
        val handler = handler()

        assertFalse(handler(key(KEYCODE_DPAD_RIGHT)))
        assertFalse(handler(key(KEYCODE_ENTER)))

        assertEquals(1, state.indexState.value)
        assertEquals(listOf("b"), clicked)
    }

    @Test
    fun selectionStaysWithinTheLimitsAndLockOrPlaceholderIgnoreKeys() {
        repeat(5) { handler(maxItems = 3)(key(KEYCODE_DPAD_RIGHT)) } // stops at min(4 tiles, 3) - 1
        assertEquals(2, state.indexState.value)
        handler(locked = true)(key(KEYCODE_DPAD_RIGHT))
        handler(locked = true)(key(KEYCODE_DPAD_CENTER))
        handler()(key(KEYCODE_DPAD_RIGHT, ACTION_UP))
        assertEquals(2, state.indexState.value)
        assertEquals(emptyList<String>(), clicked)

        handler()(key(KEYCODE_DPAD_RIGHT))
        handler()(key(KEYCODE_DPAD_CENTER)) // the placeholder tile is not opened
        assertEquals(emptyList<String>(), clicked)

        repeat(3) { handler()(key(KEYCODE_DPAD_LEFT)) }
        assertEquals(0, state.indexState.value)
        assertEquals(emptyList<FocusDirection>(), focus.moves)
        handler()(key(KEYCODE_DPAD_LEFT)) // at the first tile, left leaves the row
        assertEquals(listOf(FocusDirection.Exit), focus.moves)
        assertEquals(0, state.indexState.value)
    }
}
