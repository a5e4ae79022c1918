package briefings.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import direction.ScrollDirection
import kotlin.math.abs

/**
 * A nested scroll connection that adds up the vertical drag and, at the end of each fling, reports
 * the scrolled length with the direction of the last scroll step. Consumes nothing, so the child
 * still receives the whole scroll. The Kotlin form of app.ui6.ScrollDirectionConnection, whose
 * Java cannot override the connection's members.
 */
@Composable
fun rememberNestedScrollLength(onScrolled: (Int, ScrollDirection) -> Unit): NestedScrollConnection {
    val currentOnScrolled by rememberUpdatedState(onScrolled)
    return remember {
        object : NestedScrollConnection {
            var direction = ScrollDirection.DOWN
            var totalDrag = 0f

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val newTotal = totalDrag + available.y
                // A positive delta counts as UP, a zero delta as DOWN; totalDrag is never reset.
                direction = if (newTotal > totalDrag) ScrollDirection.UP else ScrollDirection.DOWN
                totalDrag = newTotal
                return Offset.Zero
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                currentOnScrolled(abs(totalDrag.toInt()), direction)
                return super.onPostFling(consumed, available)
            }
        }
    }
}
