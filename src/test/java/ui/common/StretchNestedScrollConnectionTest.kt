package ui.common

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The single-page stretch effect: drags pull the page with a rubber band, a fling springs it back. */
@RunWith(RobolectricTestRunner::class)
// Own sandbox (the package named is never loaded; it only keys a separate class loader): an earlier test that left
// Compose work queued on the main looper when Robolectric cleared it leaves Compose's main dispatcher stuck for
// the rest of a shared sandbox, and this test's state changes would then never recompose.
@Config(instrumentedPackages = ["composeisolation"])
class StretchNestedScrollConnectionTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val offset = Animatable(0f)

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun dragsStretchThePageStifferOnceStretchedUpToTheLimitAndAFlingSpringsItBack() {
        lateinit var connection: StretchNestedScrollConnection
        lateinit var scope: CoroutineScope
        activity.setContent {
            // As SinglePageStretchModifier wires it: the composition's scope drives the animations.
            scope = rememberCoroutineScope()
            connection = StretchNestedScrollConnection(Orientation.Vertical, offset, maxOffset = 20f, scope = scope)
        }
        settle()

        // At rest each px adds 0.4, but at most 30% of the drag is consumed.
        assertEquals(Offset(0f, 3f), connection.onPreScroll(Offset(7f, 10f), NestedScrollSource.UserInput))
        settle()
        assertEquals(4f, offset.value, 0.01f)
        // Once stretched each px adds only 0.15, and the offset stops at maxOffset.
        assertEquals(Offset(0f, -1.5f), connection.onPreScroll(Offset(0f, -10f), NestedScrollSource.UserInput))
        settle()
        assertEquals(2.5f, offset.value, 0.01f)
        connection.onPreScroll(Offset(0f, 1000f), NestedScrollSource.UserInput)
        settle()
        assertEquals(20f, offset.value, 0.01f)
        // Fling deltas are not taken; the fling itself snaps the page back and passes all velocity on.
        assertEquals(Offset.Zero, connection.onPreScroll(Offset(0f, 10f), NestedScrollSource.SideEffect))
        var leftOver: Velocity? = null
        scope.launch { leftOver = connection.onPreFling(Velocity(0f, 500f)) }
        settle()
        assertEquals(Velocity.Zero, leftOver)
        assertEquals(0f, offset.value, 0.01f)
    }
}
