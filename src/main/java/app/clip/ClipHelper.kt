/*
 * Gathers static helpers used around clip playback: hex encoding of bytes, mixing a list's hash
 * with a seed, and creating a coroutine-scope canceller stored in the current composition. It also
 * holds a Compose timecode pill, a progress loader, a wrapper that pairs an error callback with a
 * result listener, and a way to start a smooth scroll on a ViewPager2. The file-level suppression
 * lets the code reference declarations not normally visible, such as the canceller type. The
 * abstract members form a contract that subclasses fill in: resetting, reporting running and
 * finished state, and reading and writing a float per PropertyTarget.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.clip

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import android.view.View
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torsano.domain.entities.StorytellerError
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import resources.LogErrorListener
import resources.ResultListener
import loader.PreviewProgress
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import app.pager.SlowSmoothScroller
import target.PropertyTarget
import java.util.Locale

/**
 * Companion functions carry JvmStatic, so Java callers reach them as static methods on ClipHelper
 * without an instance; only the abstract members need a subclass.
 */
abstract class ClipHelper {
    companion object Companion {
        @JvmStatic
        public fun bytesToHex(bytes: ByteArray?): String {
            // A null array yields an empty string rather than throwing.
            if (bytes == null) return ""
            try {
                // Each byte becomes two hex characters, so the capacity is exact and the builder
                // never grows.
                val builder: java.lang.StringBuilder = java.lang.StringBuilder(bytes.size * 2)
                for (b: Byte in bytes) {
                    // toInt sign-extends the byte, so masking with 0x0F after the shift keeps the
                    // index in 0..15. For byte 0xAB (-85), -85 shr 4 is -6 and -6 and 0x0F is 10,
                    // giving a; -85 and 0x0F is 11, giving b. The pair is ab.
                    builder.append("0123456789abcdef"[(b.toInt() shr 4) and 0x0F])
                    builder.append("0123456789abcdef"[b.toInt() and 0x0F])
                }
                return builder.toString()
            } catch (e: OutOfMemoryError) {
                // If allocating the builder or its string runs out of memory, the error is logged
                // and execution falls through to the empty-string return below.
                Logger2.instance.error(e, "bcdToString(): not enough memory")
            }
            return ""
        }

        @JvmStatic
        public fun listHash(value: Int, list: List<*>): Int {
            // Adds the list's content hash to value and multiplies by 31. For value 1 and an empty
            // list, whose hash is 1, the result is (1 + 1) * 31 = 62; overflow wraps silently.
            return (value + list.hashCode()) * 31
        }

        @JvmStatic
        internal fun createNode(parentScope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
            // The node is bound to parentScope and stored through updateRememberedValue, so the
            // composer keeps it as the current slot's remembered value; callers get back that same
            // instance.
            val node: CompositionScopedCoroutineScopeCanceller = CompositionScopedCoroutineScopeCanceller(parentScope)
            composer.updateRememberedValue(node)
            return node
        }

        @Composable
        @JvmStatic
        public fun clipTimecodeDisplay(
            currentPositionMs: Long,
            durationMs: Long,
            visible: Boolean,
            modifier: Modifier = Modifier,
            timecodeTextColor: Color,
            timecodeSeparatorColor: Color,
        ) {
            // Alpha animates toward 1 when visible and toward 0 otherwise over a 150 ms tween, so
            // the pill fades in and out instead of popping.
            val overlayAlpha =
                androidx.compose.animation.core.animateFloatAsState(if (visible) 1.0f else 0.0f, androidx.compose.animation.core.tween(150))
            val timecodeTextSize = 28.sp

            // Measures the widest timecode to reserve a stable pill size
            val textMeasurer = androidx.compose.ui.text.rememberTextMeasurer()
            val density = androidx.compose.ui.platform.LocalDensity.current
            val fontWeight = FontWeight.Medium
            // The fixed sample string sets the reserved size, so the pill keeps the same footprint
            // while the digits change.
            val reserveSize = textMeasurer.measure(
                androidx.compose.ui.text.AnnotatedString("00:00 / 00:00"),
                TextStyle(fontSize = timecodeTextSize, fontWeight = fontWeight)
            ).size
            // Pixel measurements are converted to dp through the current density and kept as plain
            // floats for the size arithmetic below.
            val reserveWidth: Float = with(density) { reserveSize.width.toDp() }.value
            val reserveHeight: Float = with(density) { reserveSize.height.toDp() }.value
            val pillPadding = 12f
            // Width adds 24 dp, matching the 12 dp horizontal padding on each side of the inner
            // box. Height adds 12 dp, matching its 6 dp vertical padding above and below. For a
            // 150 by 40 px sample at density 2, the pill is 99 by 32 dp.
            val reserveDpSize = androidx.compose.ui.unit.DpSize(androidx.compose.ui.unit.Dp(24 + reserveWidth), androidx.compose.ui.unit.Dp(reserveHeight + pillPadding))

            // Bottom padding is applied before size, so the 10 dp gap sits outside the reserved
            // box, and the alpha applies to everything drawn inside it.
            val pillModifier = modifier
                .padding(bottom = androidx.compose.ui.unit.Dp(10.0f))
                .size(reserveDpSize)
                .alpha(
                    (overlayAlpha.value as Number).toFloat()
                )
            val alignment = androidx.compose.ui.Alignment.Center
            Box(pillModifier, contentAlignment = alignment) {
                val smallSpacing = 6f
                val boxContentModifier =
                    Modifier.padding(androidx.compose.ui.unit.Dp(pillPadding), androidx.compose.ui.unit.Dp(smallSpacing))
                Box(boxContentModifier, contentAlignment = alignment) {
                    Row(
                        Modifier,
                        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(smallSpacing)),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    ) {
                        val typography = MaterialTheme.typography
                        val timecodeStyle = typography.bodyMedium.copy(
                            fontSize = timecodeTextSize, fontWeight = fontWeight
                        )

                        // Negative positions are clamped to zero, then truncated to whole seconds
                        // and shown as m:ss with unpadded minutes. For example, 125400 ms gives
                        // 125 s, shown as 2:05, and one hour shows as 60:00.
                        val currentSeconds: Int = (Math.max(0L, currentPositionMs) / 1000L).toInt()
                        val currentFormatted = String.format(
                            Locale.getDefault(),
                            "%d:%02d",
                            currentSeconds / 60,
                            currentSeconds % 60
                        )
                        Text(
                            currentFormatted,
                            color = timecodeTextColor,
                            style = timecodeStyle
                        )
                        // The explicit fontSize and fontWeight override bodyMedium's values, so
                        // the slash renders at 14 sp, half the size of the timecodes.
                        val separatorSize = 14.sp
                        val separatorTypography = MaterialTheme.typography
                        Text(
                            "/",
                            color = timecodeTextColor,
                            fontSize = separatorSize,
                            fontWeight = fontWeight,
                            style = separatorTypography.bodyMedium
                        )

                        // Duration uses the same clamping and m:ss formatting as the current
                        // position.
                        val durationSeconds: Int = (Math.max(0L, durationMs) / 1000L).toInt()
                        val durationFormatted = String.format(
                            Locale.getDefault(),
                            "%d:%02d",
                            durationSeconds / 60,
                            durationSeconds % 60
                        )
                        Text(
                            durationFormatted,
                            color = timecodeSeparatorColor,
                            style = timecodeStyle
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        public fun defaultLoader(modifier: Modifier, color: Color) {
            // In inspection mode a fixed progress indicator is shown
            if (androidx.compose.ui.platform.LocalInspectionMode.current) {
                // Previews get a determinate indicator set to PreviewProgress; at runtime the
                // indicator below is indeterminate.
                val progress = PreviewProgress
                CircularProgressIndicator(
                    progress,
                    modifier,
                    color
                )
            } else {
                CircularProgressIndicator(
                    modifier,
                    color
                )
            }
        }

        @JvmStatic
        internal fun asWrapper(callback: (StorytellerError) -> Unit, listener: ResultListener): LogErrorListener {
            // Both arguments are passed unchanged to the LogErrorListener constructor.
            return LogErrorListener(callback, listener)
        }

        @JvmStatic
        public fun setSmoothScrollSpeed(pager: ViewPager2, speed: Int) {
            // ViewPager2 hosts its pages in a RecyclerView at child index 0. The casts throw
            // ClassCastException if that child or its layout manager has another type.
            val recyclerView: View = pager.getChildAt(0)
            val layoutManager: RecyclerView.LayoutManager =
                (recyclerView as RecyclerView).getLayoutManager() as LinearLayoutManager
            val scroller: SlowSmoothScroller = SlowSmoothScroller(pager.context, speed)
            // speed both configures the scroller and becomes targetPosition, so the scroll heads
            // toward the adapter item whose index equals speed.
            scroller.targetPosition = speed
            // startSmoothScroll stops any smooth scroll already running on this layout manager
            // before starting this one.
            layoutManager.startSmoothScroll(scroller)
        }
    }

    /**
     * Subclasses define what their starting state is; nothing in this class calls reset.
     */
    abstract fun reset()

    abstract fun isRunning(): Boolean

    /**
     * getValue and setValue read and write a float keyed by PropertyTarget; how targets map to
     * stored values is left to each subclass.
     */
    abstract fun getValue(target: PropertyTarget): Float

    abstract fun isFinished(): Boolean

    abstract fun setValue(target: PropertyTarget, value: Float)
}
