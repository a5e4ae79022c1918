package app.clip

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import android.view.View
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import callbacks.ResultCallback
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.font.FontWeight
import layout.NodeHelpers
import resources.LogErrorListener
import resources.ResultListener
import app.ui.components.AutoSizeTextCallbackWithScale
import loader.PreviewProgress
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import app.pager.SlowSmoothScroller
import target.PropertyTarget
import timecode.TimecodeDisplayRestart
import java.util.Locale

/**
 * Static helpers sit in the companion; the abstract members describe a resettable animation that
 * reads and writes a Float on a PropertyTarget.
 */
abstract class ClipHelper {
    companion object Companion {
        @JvmStatic
        public fun bytesToHex(bytes: ByteArray?): String {
            // A null array gives an empty string, the same result as an out-of-memory failure, so
            // callers cannot tell the two apart.
            if (bytes == null) return ""
            try {
                // Each byte becomes exactly two characters, so the capacity is known up front; a
                // 3-byte array yields 6 characters.
                val builder: java.lang.StringBuilder = java.lang.StringBuilder(bytes.size * 2)
                for (b: Byte in bytes) {
                    // The high nibble is masked after the shift because Byte.toInt() sign-extends;
                    // for 0xA5 this picks 'a', then the next line picks '5'.
                    builder.append("0123456789abcdef"[(b.toInt() shr 4) and 0x0F])
                    builder.append("0123456789abcdef"[b.toInt() and 0x0F])
                }
                return builder.toString()
            } catch (e: OutOfMemoryError) {
                // The log tag names a different function than this one, so searching logs by this
                // method name will not find it.
                Logger2.instance.error(e, "bcdToString(): not enough memory")
            }
            return ""
        }

        @JvmStatic
        public fun listHash(value: Int, list: List<*>): Int {
            // The multiplier 31 is passed through, matching the 31-based hashing used by
            // ClipEntity.hashCode.
            return (value + list.hashCode()) * 31
        }

        @JvmStatic
        public fun createNode(parentScope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
            val node: CompositionScopedCoroutineScopeCanceller = CompositionScopedCoroutineScopeCanceller(parentScope)
            // The node is handed to the composer before being returned, so the caller receives an
            // already registered node.
            composer.updateRememberedValue(node)
            return node
        }

        @JvmStatic
        public fun clipTimecodeDisplay(
            currentPositionMs: Long,
            durationMs: Long,
            visible: Boolean,
            modifier: Modifier.Companion,
            timecodeTextColor: Long,
            timecodeSeparatorColor: Long,
            composer: Composer,
            defaultsVal: Int,
        ) {
            // The key passed here must stay the same as the one in both trace calls below and in
            // the restart lambda's group, or state stops matching between recompositions.
            val restartComposer = composer.startRestartGroup(2144671857)
            // Change-tracking bits, three per parameter
            var changed: Int =
                if ((defaultsVal and 0x000E) == 0) {
                    (if (restartComposer.changed(currentPositionMs)) 4 else 2) or defaultsVal
                } else {
                    defaultsVal
                }
            // Each parameter owns a 3-bit slot: durationMs uses 0x70, where 32 means changed and
            // 16 means unchanged.
            if ((defaultsVal and 0x0070) == 0) {
                changed = changed or (if (restartComposer.changed(durationMs)) 32 else 16)
            }
            var changed2: Int = (
                if ((defaultsVal and 0x0380) == 0) {
                    changed or (if (restartComposer.changed(visible)) 256 else 128)
                } else {
                    changed
                }
                ) or 0xC00
            if ((0xE000 and defaultsVal) == 0) {
                changed2 = changed2 or (if (restartComposer.changed(timecodeTextColor)) 16384 else 8192)
            }
            if ((0x70000 and defaultsVal) == 0) {
                changed2 = changed2 or (if (restartComposer.changed(timecodeSeparatorColor)) 131072 else 65536)
            }
            val usedModifier: Modifier.Companion
            // 74898 is the pattern where every tracked slot reads "unchanged"; only then, and only
            // when the composer allows skipping, is the whole body skipped and the previous
            // modifier kept.
            if ((0x5B6DB and changed2) == 74898 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                usedModifier = Modifier
                if (isTraceInProgress()) {
                    traceEventStart(
                        2144671857, changed2, -1,
                        "com.torsano.cliprefactoring.presentation.clip.components.ClipTimecodeDisplay (ClipTimecodeDisplay.kt:50)"
                    )
                }

                // The pill fades over 150 ms between fully shown and hidden instead of being
                // removed, so it keeps its space in the layout.
                val overlayAlpha =
                    androidx.compose.animation.core.animateFloatAsState(if (visible) 1.0f else 0.0f, androidx.compose.animation.core.tween(150), null, restartComposer, 48, 0x1C)
                val timecodeTextSize: Long = Tu.a_2.c(28)

                // Measures the widest timecode to reserve a stable pill size
                restartComposer.startReplaceableGroup(2094446771)
                if (isTraceInProgress()) {
                    traceEventStart(
                        2094446771, 6, -1,
                        "com.torsano.cliprefactoring.presentation.clip.components.rememberTimecodeReserve (ClipTimecodeDisplay.kt:30)"
                    )
                }
                val textMeasurer = androidx.compose.ui.text.rememberTextMeasurer(0, restartComposer, 0, 1)
                val density = restartComposer.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
                val fontWeight = FontWeight.Medium
                // Measuring the widest sample string gives the pill a fixed size, so its width
                // does not jitter as digits change.
                val reserveSize: Long = textMeasurer.measure(
                    androidx.compose.ui.text.AnnotatedString("00:00 / 00:00"),
                    TextStyle(0L, timecodeTextSize, fontWeight, null, 0L, 0, 0L, null, 16777209)
                ).size.packedValue
                // The measured size packs width into the upper 32 bits and height into the lower
                // 32 bits of the Long.
                val reserveWidth: Float = density.o((reserveSize shr 32).toInt())
                val reserveHeight: Float = density.o((reserveSize and 0xFFFFFFFFL).toInt())
                val pillPadding = 12f
                // 24 adds horizontal padding of 12 on each side; the height gains 12 in total, 6
                // above and 6 below.
                val reserveDpSize = androidx.compose.ui.unit.DpSize(androidx.compose.ui.unit.Dp(24 + reserveWidth), androidx.compose.ui.unit.Dp(reserveHeight + pillPadding))
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // This closes the group opened by v(2094446771); every open group needs exactly
                // one matching close.
                restartComposer.endReplaceableGroup()

                val pillModifier = androidx.compose.foundation.layout.i_2.h(
                        androidx.compose.foundation.layout.g_2.j(usedModifier, 0.0f, 0.0f, 0.0f, 10.0f, 7),
                        o1.k_2.a(reserveDpSize)
                    ).alpha(
                    (overlayAlpha.value as Number).toFloat()
                )
                val alignment = androidx.compose.ui.Alignment.Center
                val boxMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, false)
                val boxKeyHash: Int = restartComposer.compoundKeyHash
                val boxLocals = restartComposer.currentCompositionLocalMap
                val materialized = androidx.compose.ui.c_2.d(restartComposer, pillModifier)
                val nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion
                val applierFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                restartComposer.startReusableNode()
                // O is true while nodes are first being inserted, so a new node is created;
                // otherwise the existing node is reused.
                if (restartComposer.inserting) {
                    restartComposer.createNode(applierFactory)
                } else {
                    restartComposer.useNode()
                }
                val boxSetKeyHash = run { androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy); androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(boxLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals); androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash }
                // The key hash is rewritten only on insertion or when it changed, which avoids
                // needless updates on recomposition.
                if (restartComposer.inserting || restartComposer.rememberedValue() != boxKeyHash) {
                    NodeHelpers.applyKeyHash(boxKeyHash, restartComposer, boxKeyHash, boxSetKeyHash)
                }
                val updaterFactory = androidx.compose.ui.node.ComposeUiNode.SetModifier
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(materialized, updaterFactory)

                val smallSpacing = 6f
                // The inner box uses the same 12 horizontal and 6 vertical padding that the
                // reserve size already accounts for.
                val boxContentModifier =
                    androidx.compose.foundation.layout.g_2.g(usedModifier, pillPadding, smallSpacing)
                val boxContentMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, false)
                val boxContentKeyHash: Int = restartComposer.compoundKeyHash
                val boxContentLocals = restartComposer.currentCompositionLocalMap
                val boxContentMaterialized = androidx.compose.ui.c_2.d(restartComposer, boxContentModifier)
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(applierFactory)
                } else {
                    restartComposer.useNode()
                }
                val boxContentSetKeyHash = run { androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(boxContentMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy); androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(boxContentLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals); androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash }
                if (restartComposer.inserting || restartComposer.rememberedValue() != boxContentKeyHash) {
                    NodeHelpers.applyKeyHash(boxContentKeyHash, restartComposer, boxContentKeyHash, boxContentSetKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(boxContentMaterialized, updaterFactory)

                // The row spaces its three texts 6 apart, centred vertically.
                val rowMeasurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(smallSpacing)), androidx.compose.ui.Alignment.CenterVertically, restartComposer, 54)
                val rowKeyHash: Int = restartComposer.compoundKeyHash
                val rowLocals = restartComposer.currentCompositionLocalMap
                val rowMaterialized = androidx.compose.ui.c_2.d(restartComposer, usedModifier)
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(applierFactory)
                } else {
                    restartComposer.useNode()
                }
                val rowSetKeyHash = run { androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy); androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals); androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash }
                if (restartComposer.inserting || restartComposer.rememberedValue() != rowKeyHash) {
                    NodeHelpers.applyKeyHash(rowKeyHash, restartComposer, rowKeyHash, rowSetKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(rowMaterialized, updaterFactory)

                if (isTraceInProgress()) {
                    traceEventStart(
                        -942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                    )
                }
                val typographyLocal = LocalTypography
                val typography = restartComposer.consume(typographyLocal) as Typography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val timecodeStyle = typography.bodyMedium.copy(
                    fontSize = timecodeTextSize, fontWeight = fontWeight
                )

                // Negative positions are clamped to zero; seconds then become m:ss, so 125000 ms
                // shows as "2:05", and minutes are not wrapped into hours.
                val currentSeconds: Int = (Math.max(0L, currentPositionMs) / 1000L).toInt()
                val currentFormatted = String.format(
                    Locale.getDefault(),
                    "%d:%02d",
                    currentSeconds / 60,
                    currentSeconds % 60
                )
                // This shifts the text color's change bits from the parameter slot into the slot
                // Text expects for color.
                val textColorFlags: Int = (changed2 shr 6) and 0x0380
                Text(
                    currentFormatted,
                    null,
                    timecodeTextColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    timecodeStyle,
                    restartComposer,
                    textColorFlags,
                    0,
                    65530
                )
                val separatorSize: Long = Tu.a_2.c(14)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                    )
                }
                val separatorTypography = restartComposer.consume(typographyLocal) as Typography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The separator is drawn in the text color at size 14, with weight passed
                // explicitly instead of through the style.
                Text(
                    "/",
                    null,
                    timecodeTextColor,
                    separatorSize,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    separatorTypography.k,
                    restartComposer,
                    textColorFlags or 0x30C06,
                    0,
                    65490
                )

                val durationSeconds: Int = (Math.max(0L, durationMs) / 1000L).toInt()
                val durationFormatted = String.format(
                    Locale.getDefault(),
                    "%d:%02d",
                    durationSeconds / 60,
                    durationSeconds % 60
                )
                // The duration is drawn in timecodeSeparatorColor, not the text color, so the two
                // colors cover different parts than their names suggest.
                Text(
                    durationFormatted,
                    null,
                    timecodeSeparatorColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    timecodeStyle,
                    restartComposer,
                    (changed2 shr 9) and 0x0380,
                    0,
                    65530
                )
                // These three closes end the row, the inner box and the outer box, in that nesting
                // order.
                restartComposer.endNode()
                restartComposer.endNode()
                restartComposer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // The restart scope is missing when nothing read state, so there is nothing to
            // register and the method returns.
            val scopeUpdate = restartComposer.endRestartGroup() ?: return
            // The restart lambda receives the modifier actually used and the original flags so it
            // can recompose with the same inputs.
            scopeUpdate.updateScope(TimecodeDisplayRestart(
                currentPositionMs,
                durationMs,
                visible,
                usedModifier,
                timecodeTextColor,
                timecodeSeparatorColor,
                defaultsVal
            ))
        }

        @JvmStatic
        public fun defaultLoader(defaultsVal: Int, color: Long, modifier: Modifier, composer: Composer) {
            val restartComposer = composer.startRestartGroup(-50518650)

            var changed: Int =
                if ((defaultsVal and 0x000E) == 0) {
                    (if (restartComposer.changed(modifier)) 4 else 2) or defaultsVal
                } else {
                    defaultsVal
                }

            if ((defaultsVal and 0x70) == 0) {
                changed = changed or (if (restartComposer.changed(color)) 32 else 16)
            }

            // 18 means both modifier and color are unchanged, which allows the body to be skipped.
            if ((changed and 0x5B) == 18 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-50518650, changed, -1, "com.torsano.ui.util.DefaultLoader (DefaultLoader.kt:14)")
                }
                // In inspection mode a fixed progress indicator is shown
                if (restartComposer.consume(androidx.compose.ui.platform.LocalInspectionMode) as Boolean) {
                    restartComposer.startReplaceableGroup(-1151627638)
                    val progress = PreviewProgress.INSTANCE
                    // Shifting moves the modifier and color flags up one slot, because the
                    // progress argument comes first and is marked static with 6.
                    val shifted: Int = changed shl 3
                    CircularProgressIndicator(
                        progress,
                        modifier,
                        color,
                        0.0f,
                        0L,
                        0,
                        0.0f,
                        restartComposer,
                        (shifted and 0x70) or 6 or (shifted and 0x380)
                    )
                    restartComposer.endReplaceableGroup()
                } else {
                    restartComposer.startReplaceableGroup(-1151627515)
                    CircularProgressIndicator(
                        modifier,
                        color,
                        0.0f,
                        0L,
                        0,
                        restartComposer,
                        changed and 0x7E,
                        28
                    )
                    restartComposer.endReplaceableGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val scopeUpdate = restartComposer.endRestartGroup() ?: return
            scopeUpdate.updateScope(AutoSizeTextCallbackWithScale(defaultsVal, color, modifier))
        }

        @JvmStatic
        public fun asWrapper(callback: ResultCallback, listener: ResultListener): LogErrorListener {
            return LogErrorListener(callback, listener)
        }

        @JvmStatic
        public fun setSmoothScrollSpeed(pager: ViewPager2, speed: Int) {
            // The pager's first child is treated as its inner RecyclerView; the casts throw if the
            // layout manager is not linear.
            val recyclerView: View = pager.getChildAt(0)
            val layoutManager: RecyclerView.LayoutManager =
                (recyclerView as RecyclerView).getLayoutManager() as LinearLayoutManager
            val scroller: SlowSmoothScroller = SlowSmoothScroller(pager.context, speed)
            // The target position is set to the speed value itself, so the same number sets both
            // how fast and where the scroll goes.
            scroller.targetPosition = speed
            layoutManager.startSmoothScroll(scroller)
        }
    }

    abstract fun reset()

    abstract fun isRunning(): Boolean

    abstract fun getValue(target: PropertyTarget): Float

    abstract fun isFinished(): Boolean

    abstract fun setValue(target: PropertyTarget, value: Float)
}
