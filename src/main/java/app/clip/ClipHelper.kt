package app.clip

import A.m_2
import D0.l_2
import H.r0_2
import Q0.U0_2
import Q0.z0_2
import a0.D1_2
import a0.f3_2
import a0.n3_2
import a0.o3_2
import a1.K_2
import a1.L_2
import a1.O_2
import android.view.View
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import callbacks.ResultCallback
import e0.A_2
import e0.j_2
import e0.o_2
import e0.v1_2
import e1.F_2
import layout.NodeHelpers
import resources.LogErrorListener
import resources.ResultListener
import loader.DefaultLoaderRestart
import loader.PreviewProgress
import logging.Logger2
import qx.J_2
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
            return l_2.b(value, 31, list)
        }

        @JvmStatic
        public fun createNode(parentScope: J_2, composer: j_2): A_2 {
            val node: A_2 = A_2(parentScope)
            // The node is handed to the composer before being returned, so the caller receives an
            // already registered node.
            composer.o(node)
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
            composer: j_2,
            defaultsVal: Int,
        ) {
            // The key passed here must stay the same as the one in both trace calls below and in
            // the restart lambda's group, or state stops matching between recompositions.
            val restartComposer = composer.h(2144671857)
            // Change-tracking bits, three per parameter
            var changed: Int =
                if ((defaultsVal and 0x000E) == 0) {
                    (if (restartComposer.d(currentPositionMs)) 4 else 2) or defaultsVal
                } else {
                    defaultsVal
                }
            // Each parameter owns a 3-bit slot: durationMs uses 0x70, where 32 means changed and
            // 16 means unchanged.
            if ((defaultsVal and 0x0070) == 0) {
                changed = changed or (if (restartComposer.d(durationMs)) 32 else 16)
            }
            var changed2: Int = (
                if ((defaultsVal and 0x0380) == 0) {
                    changed or (if (restartComposer.a(visible)) 256 else 128)
                } else {
                    changed
                }
                ) or 0xC00
            if ((0xE000 and defaultsVal) == 0) {
                changed2 = changed2 or (if (restartComposer.d(timecodeTextColor)) 16384 else 8192)
            }
            if ((0x70000 and defaultsVal) == 0) {
                changed2 = changed2 or (if (restartComposer.d(timecodeSeparatorColor)) 131072 else 65536)
            }
            val usedModifier: Modifier.Companion
            // 74898 is the pattern where every tracked slot reads "unchanged"; only then, and only
            // when the composer allows skipping, is the whole body skipped and the previous
            // modifier kept.
            if ((0x5B6DB and changed2) == 74898 && restartComposer.i()) {
                restartComposer.D()
                usedModifier = modifier
            } else {
                usedModifier = Modifier
                if (o_2.h()) {
                    o_2.l(
                        2144671857, changed2, -1,
                        "com.torsano.cliprefactoring.presentation.clip.components.ClipTimecodeDisplay (ClipTimecodeDisplay.kt:50)"
                    )
                }

                // The pill fades over 150 ms between fully shown and hidden instead of being
                // removed, so it keeps its space in the layout.
                val overlayAlpha =
                    A.g_2.b(if (visible) 1.0f else 0.0f, m_2.d(150, 0, null, 6), null, restartComposer, 48, 0x1C)
                val timecodeTextSize: Long = Tu.a_2.c(28)

                // Measures the widest timecode to reserve a stable pill size
                restartComposer.v(2094446771)
                if (o_2.h()) {
                    o_2.l(
                        2094446771, 6, -1,
                        "com.torsano.cliprefactoring.presentation.clip.components.rememberTimecodeReserve (ClipTimecodeDisplay.kt:30)"
                    )
                }
                val textMeasurer = L_2.a(restartComposer)
                val density = restartComposer.q(z0_2.h_4) as o1.d_2
                val fontWeight = F_2.o
                // Measuring the widest sample string gives the pill a fixed size, so its width
                // does not jitter as digits change.
                val reserveSize: Long = K_2.a(
                    textMeasurer,
                    a1.b_2(6, "00:00 / 00:00", null),
                    O_2(0L, timecodeTextSize, fontWeight, null, 0L, 0, 0L, null, 16777209),
                    0L, null, null, null, 2044
                ).c
                // The measured size packs width into the upper 32 bits and height into the lower
                // 32 bits of the Long.
                val reserveWidth: Float = density.o((reserveSize shr 32).toInt())
                val reserveHeight: Float = density.o((reserveSize and 0xFFFFFFFFL).toInt())
                val pillPadding = 12f
                // 24 adds horizontal padding of 12 on each side; the height gains 12 in total, 6
                // above and 6 below.
                val reserveDpSize: Long = o1.i_2.a(24 + reserveWidth, reserveHeight + pillPadding)
                if (o_2.h()) {
                    o_2.k()
                }
                // This closes the group opened by v(2094446771); every open group needs exactly
                // one matching close.
                restartComposer.T(false)

                val pillModifier = v0.a_2.a(
                    androidx.compose.foundation.layout.i_2.h(
                        androidx.compose.foundation.layout.g_2.j(usedModifier, 0.0f, 0.0f, 0.0f, 10.0f, 7),
                        o1.k_2.a(reserveDpSize)
                    ),
                    (overlayAlpha.value as Number).toFloat()
                )
                val alignment = r0.d_2.a_2.e
                val boxMeasurePolicy = H.f_2.d(alignment, false)
                val boxKeyHash: Int = e0.g_2.a(restartComposer)
                val boxLocals = restartComposer.P()
                val materialized = androidx.compose.ui.c_2.d(restartComposer, pillModifier)
                val nodeCompanion = P0.g_2.w8
                val applierFactory = P0.g_2.a_2.b_5
                restartComposer.B()
                // O is true while nodes are first being inserted, so a new node is created;
                // otherwise the existing node is reused.
                if (restartComposer.O) {
                    restartComposer.e(applierFactory)
                } else {
                    restartComposer.m()
                }
                val boxSetKeyHash = A0.f_2.d(nodeCompanion, restartComposer, boxMeasurePolicy, restartComposer, boxLocals)
                // The key hash is rewritten only on insertion or when it changed, which avoids
                // needless updates on recomposition.
                if (restartComposer.O || restartComposer.w() != boxKeyHash) {
                    NodeHelpers.applyKeyHash(boxKeyHash, restartComposer, boxKeyHash, boxSetKeyHash)
                }
                val updaterFactory = P0.g_2.a_2.d_4
                v1_2.a(restartComposer, materialized, updaterFactory)

                val smallSpacing = 6f
                // The inner box uses the same 12 horizontal and 6 vertical padding that the
                // reserve size already accounts for.
                val boxContentModifier =
                    androidx.compose.foundation.layout.g_2.g(usedModifier, pillPadding, smallSpacing)
                val boxContentMeasurePolicy = H.f_2.d(alignment, false)
                val boxContentKeyHash: Int = e0.g_2.a(restartComposer)
                val boxContentLocals = restartComposer.P()
                val boxContentMaterialized = androidx.compose.ui.c_2.d(restartComposer, boxContentModifier)
                restartComposer.B()
                if (restartComposer.O) {
                    restartComposer.e(applierFactory)
                } else {
                    restartComposer.m()
                }
                val boxContentSetKeyHash = A0.f_2.d(
                    nodeCompanion, restartComposer, boxContentMeasurePolicy, restartComposer, boxContentLocals
                )
                if (restartComposer.O || restartComposer.w() != boxContentKeyHash) {
                    NodeHelpers.applyKeyHash(boxContentKeyHash, restartComposer, boxContentKeyHash, boxContentSetKeyHash)
                }
                v1_2.a(restartComposer, boxContentMaterialized, updaterFactory)

                // The row spaces its three texts 6 apart, centred vertically.
                val rowMeasurePolicy = r0_2.a(H.b_2.g(smallSpacing), r0.d_2.a_2.k, restartComposer, 54)
                val rowKeyHash: Int = e0.g_2.a(restartComposer)
                val rowLocals = restartComposer.P()
                val rowMaterialized = androidx.compose.ui.c_2.d(restartComposer, usedModifier)
                restartComposer.B()
                if (restartComposer.O) {
                    restartComposer.e(applierFactory)
                } else {
                    restartComposer.m()
                }
                val rowSetKeyHash = A0.f_2.d(nodeCompanion, restartComposer, rowMeasurePolicy, restartComposer, rowLocals)
                if (restartComposer.O || restartComposer.w() != rowKeyHash) {
                    NodeHelpers.applyKeyHash(rowKeyHash, restartComposer, rowKeyHash, rowSetKeyHash)
                }
                v1_2.a(restartComposer, rowMaterialized, updaterFactory)

                if (o_2.h()) {
                    o_2.l(
                        -942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                    )
                }
                val typographyLocal = o3_2.a_5
                val typography = restartComposer.q(typographyLocal) as n3_2
                if (o_2.h()) {
                    o_2.k()
                }
                val timecodeStyle = O_2.a(
                    typography.k, 0L, timecodeTextSize, fontWeight, null, 0L, 0, 0L, null, null, 16777145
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
                f3_2.b(
                    currentFormatted,
                    null,
                    timecodeTextColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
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
                if (o_2.h()) {
                    o_2.l(
                        -942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                    )
                }
                val separatorTypography = restartComposer.q(typographyLocal) as n3_2
                if (o_2.h()) {
                    o_2.k()
                }
                // The separator is drawn in the text color at size 14, with weight passed
                // explicitly instead of through the style.
                f3_2.b(
                    "/",
                    null,
                    timecodeTextColor,
                    separatorSize,
                    null,
                    fontWeight,
                    null,
                    0L,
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
                f3_2.b(
                    durationFormatted,
                    null,
                    timecodeSeparatorColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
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
                restartComposer.T(true)
                restartComposer.T(true)
                restartComposer.T(true)
                if (o_2.h()) {
                    o_2.k()
                }
            }
            // The restart scope is missing when nothing read state, so there is nothing to
            // register and the method returns.
            val scopeUpdate = restartComposer.V() ?: return
            // The restart lambda receives the modifier actually used and the original flags so it
            // can recompose with the same inputs.
            scopeUpdate.d = TimecodeDisplayRestart(
                currentPositionMs,
                durationMs,
                visible,
                usedModifier,
                timecodeTextColor,
                timecodeSeparatorColor,
                defaultsVal
            )
        }

        @JvmStatic
        public fun defaultLoader(defaultsVal: Int, color: Long, modifier: Modifier, composer: j_2) {
            val restartComposer = composer.h(-50518650)

            var changed: Int =
                if ((defaultsVal and 0x000E) == 0) {
                    (if (restartComposer.J(modifier)) 4 else 2) or defaultsVal
                } else {
                    defaultsVal
                }

            if ((defaultsVal and 0x70) == 0) {
                changed = changed or (if (restartComposer.d(color)) 32 else 16)
            }

            // 18 means both modifier and color are unchanged, which allows the body to be skipped.
            if ((changed and 0x5B) == 18 && restartComposer.i()) {
                restartComposer.D()
            } else {
                if (o_2.h()) {
                    o_2.l(-50518650, changed, -1, "com.torsano.ui.util.DefaultLoader (DefaultLoader.kt:14)")
                }
                // In inspection mode a fixed progress indicator is shown
                if (restartComposer.q(U0_2.a_5) as Boolean) {
                    restartComposer.v(-1151627638)
                    val progress = PreviewProgress.INSTANCE
                    // Shifting moves the modifier and color flags up one slot, because the
                    // progress argument comes first and is marked static with 6.
                    val shifted: Int = changed shl 3
                    D1_2.a(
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
                    restartComposer.T(false)
                } else {
                    restartComposer.v(-1151627515)
                    D1_2.b(
                        modifier,
                        color,
                        0.0f,
                        0L,
                        0,
                        restartComposer,
                        changed and 0x7E,
                        28
                    )
                    restartComposer.T(false)
                }
                if (o_2.h()) {
                    o_2.k()
                }
            }
            val scopeUpdate = restartComposer.V() ?: return
            scopeUpdate.d = DefaultLoaderRestart(defaultsVal, color, modifier)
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
