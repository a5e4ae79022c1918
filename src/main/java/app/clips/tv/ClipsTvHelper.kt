/*
 * Gathers standalone helpers for the clips screens and a set of player event callbacks. The
 * companion object holds a press-style scale animation, a PlayerOwner lookup up the fragment
 * chain, a query string built from a search filter, a text description of a media Format's codecs,
 * and two composables: a platform-dependent container and a full-screen refresh button. The
 * instance part has only open callbacks with empty bodies, which a subclass overrides for the
 * player events it handles.
 */
package app.clips.tv

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import bottomsheet.BottomSheetModel
import app.pager.OpenByStoryteller
import app.branetra.BraneTraModel
import app.branetra.ClipModel
import app.player2.ClipOverlayConfig
import app.search.SearchFilter
import tv.belsario.repackaged.BaseSyncClient
import app.tv.clips.ClipTvFocusHolder
import app.tv.clips.ClipTvState
import ui.common.ApplicationLifecycleEffect
import app.clip.isLeanbackDevice
import app.ui.modifiers.BorderModifier
import app.ui.modifiers.TwoThirdsWidth
import ui.common.applyIf
import app.ui2.EmitCurrentItem
import app.ui2.PauseState
import app.ui2.StateEnded
import app.ui2.StateError
import app.ui2.StateIdle
import app.ui2.StateLoading
import app.ui2.StateReady
import app.ui2.StateHolder
import codec.AvcCodecInfo
import codec.HevcCodecInfo
import com.torsano.R
import com.torsano.ui.customviews.PlayerOwner
import androidx.media3.common.Format

/**
 * Abstract but with no abstract members, so a subclass overrides only what it needs. JvmStatic
 * exposes the companion members to Java as static methods.
 */
abstract class ClipsTvHelper {

    companion object {
        /**
         * Target scale for the pressed phase of animateScaleBounce, 5% smaller than normal.
         */
        private const val SCALE_PRESSED: Float = 0.95f

        /**
         * Pokreće sekvencu animiranja: smanjivanje pa vraćanje na normalnu veličinu.
         */
        @JvmStatic
        suspend fun animateScaleBounce(
            scaleAnim: Animatable<Float, AnimationVector1D>,
            durationMs: Int
        ) {
            // Each animateTo suspends until it finishes, so the shrink and the return run one
            // after the other, about 2 × durationMs in total; with 150 ms the bounce lasts about
            // 300 ms.
            scaleAnim.animateTo(SCALE_PRESSED, tween(durationMs))
            scaleAnim.animateTo(1f, tween(durationMs))

            // Sets the value to exactly 1f after the return animation. If the coroutine is
            // cancelled during an animateTo, this line is not reached.
            scaleAnim.snapTo(1f)
        }

        /**
         * Walks up from the given fragment through parentFragment and returns the nearest one,
         * itself included, that implements PlayerOwner. Otherwise it casts the host activity:
         * requireActivity throws if the fragment is not attached, and the cast throws
         * ClassCastException if the activity is not a PlayerOwner.
         */
        @JvmStatic
        fun findPlayerOwner(current: Fragment): PlayerOwner {
            var f: Fragment? = current
            while (f != null) {
                if (f is PlayerOwner) return f
                f = f.parentFragment
            }
            // fallback – aktivnost mora implementirati PlayerOwner
            return current.requireActivity() as PlayerOwner
        }

        @JvmStatic
        fun buildAnalyticsQuery(filter: SearchFilter): String {
            // Values are inserted as they are, giving contentType=...&datePosted=...
            return "contentType=${filter.contentType.serializedValue}&datePosted=${filter.datePosted.value}"
        }

        @JvmStatic
        fun describeCodecs(format: Format): ArrayList<String> {
            val lines = arrayListOf<String>()

            val codecs = format.codecs

            // Najprije pokušaj AVC opis kodeka, zatim HEVC
            var avcInfo: AvcCodecInfo? = null
            if (codecs != null) {
                val parts = codecs.split(".")
                // Only a codecs string with exactly two dot-separated parts and the avc1 prefix is
                // parsed here. Anything else leaves avcInfo null and falls through to the HEVC
                // attempt.
                if (parts.size == 2 && parts[0] == "avc1") {
                    val value = parts[1].toIntOrNull(16)
                    if (value != null) {
                        // The hex suffix is split into bytes. For avc1.64001F the value 0x64001F
                        // gives the top byte 0x64, the low byte 0x1F and the middle byte 0x00,
                        // passed in that order.
                        avcInfo = AvcCodecInfo((value ushr 16) and 0xff, value and 0xff, (value ushr 8) and 0xff)
                    }
                }
            }

            // Runs only when the AVC parse yielded nothing. Any return@hevc null abandons the
            // attempt, and then no codec line is added.
            val info: Any? = avcInfo ?: run hevc@{
                if (codecs == null) return@hevc null
                val parts = codecs.split(".")
                if (parts.size < 4 || parts[0] != "hvc1") return@hevc null
                val profile = parts[1]
                // parts[2] must be valid hex for parsing to continue, but its value is not kept.
                parts[2].toIntOrNull(16) ?: return@hevc null
                val tierAndLevel = parts[3]
                if (tierAndLevel.length < 3) return@hevc null
                // The first character of the fourth part picks the tier. Any character other than
                // L or H ends the parse.
                val highTier = when (tierAndLevel.first()) {
                    'L' -> false
                    'H' -> true
                    else -> return@hevc null
                }
                // For hvc1.1.6.L93.B0 the level text 93 becomes 93, and 93 / 3 gives 31 in the
                // HevcCodecInfo.
                val level = tierAndLevel.drop(1).toIntOrNull() ?: return@hevc null
                // Each remaining part is read as hex. Because map is inline, one bad part returns
                // null from the whole hevc block. In the example, B0 becomes 176, giving [176].
                val constraints = (4 until parts.size).map { parts[it].toIntOrNull(16) ?: return@hevc null }
                HevcCodecInfo(profile, highTier, level / 3, constraints)
            }

            if (info != null) {
                lines += " $info"
            }

            // These three lines are always added, so the result has three lines, or four when a
            // codec was recognized. A null codecs string prints as null.
            lines += "  sampleMime=${format.sampleMimeType} codecs=${codecs}"
            lines += "  dim=[${format.width}; ${format.height}] fps=${format.frameRate} bitrate=${format.bitrate}"
            lines += "  channels=[${format.channelCount}; ${format.sampleRate}]"

            return lines
        }

        @Composable
        @JvmStatic
        fun PlatformAwareContainer(
            modifier: Modifier,
            showBorder: Boolean,
            shape: RoundedCornerShape,
            useFixedWidthForMobile: Boolean,
            content: @Composable BoxScope.() -> Unit
        ) {
            val context = LocalContext.current
            // Remembered, so the device check runs once when the composable enters composition
            // rather than on every recomposition.
            val isTvMode = remember { context.isLeanbackDevice() }

            if (isTvMode) {
                // TV mod: predani modifier se ne koristi
                val borderColor = Color.White
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .applyIf(useFixedWidthForMobile, TwoThirdsWidth)
                        .clip(shape)
                        .applyIf(showBorder, BorderModifier(borderColor.value.toLong(), shape)),
                    content = content
                )
            } else {
                // Outside TV mode the caller's modifier is used unchanged, with no clip, border or
                // width rule added.
                Box(
                    modifier = modifier,
                    content = content
                )
            }
        }

        @Composable
        @JvmStatic
        fun ClipRefreshButton(
            showRefreshButton: Boolean,
            onClick: () -> Unit,
        ) {
            // When the flag is false nothing is emitted, so the button takes no space and catches
            // no clicks.
            if (showRefreshButton) {
                // Fills the parent so a click anywhere calls onClick. With indication null, no
                // ripple or other press feedback is shown.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClick() }
                        )
                ) {
                    // A fixed 60 dp icon, centered, with its content description taken from a
                    // string resource.
                    Image(
                        painter = painterResource(R.drawable.refresh),
                        contentDescription = stringResource(R.string.refresh_rociREFRESH),
                        modifier = Modifier
                            .size(60.dp)
                            .align(Alignment.Center)
                    )
                }
            }
        }
    }

    /**
     * Each callback below has an empty default body, so events a subclass does not override are
     * ignored.
     */
    open fun onItemChanged(index: Int) {}

    open fun onTimeUpdated(index: Int, time: Long, duration: Long) {}

    open fun onBufferUpdated(buffer: Long) {}

    open fun onDurationChanged(duration: Long) {}

    open fun onPositionChanged(position: Int) {}

    open fun onStateChanged(state: Int, time: Long, duration: Long) {}

    open fun onSeekCompleted(position: Long) {}

    open fun onPositionUpdated(position: Long) {}

    /**
     * The overlay event may be null.
     */
    open fun onMetadataChanged(overlayEvent: BaseSyncClient?) {}
}
