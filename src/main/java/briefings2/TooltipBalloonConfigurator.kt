/*
 * Fills a tooltip balloon builder in one call. Size arguments given in dp are converted to pixels
 * with the system display metrics, not the app's. Fixed choices are set for arrow alignment, the
 * rounded-corner arrow drawable, animations and a transparent colour. An instance is a function
 * over the builder, so it can be passed wherever a builder lambda is applied. A width of
 * Int.MIN_VALUE acts as a marker, and then the size comes from the arrow drawable instead.
 */
package briefings2

import android.content.res.Resources
import android.util.TypedValue
import com.lanvora.content.features.briefings.R
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.ui7.l_2
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation

/**
 * Configures the balloon builder of the briefings tooltip.
 */
class TooltipBalloonConfigurator(
    private val width: Int,
    private val textSize: Int,
    private val arrowSize: Int,
    private val arrowPosition: Float,
    private val animationDuration: Long,
    private val autoDismissDuration: Long,
    private val elevation: Float,
) : (l_2.a_2) -> Unit {
    override fun invoke(builder: l_2.a_2) {
        // Width is converted from dp to whole pixels, so 200 dp at a system density of 2.0 gives
        // 400. Int.MIN_VALUE is kept unchanged so the drawable check below can detect it.
        builder.m =
            if (width == Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    width.toFloat(),
                    Resources.getSystem().displayMetrics,
                ).roundToInt()
            }
        builder.n = 0.5f
        builder.o = ArrowPositionRules.ALIGN_ANCHOR
        // The lookup can return null, and then no drawable is set and the width marker stays in
        // place.
        val drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
            builder.a,
            R.drawable.rounded_corner_arrow,
        )
        // mutate gives this balloon its own drawable state, so later changes to it do not alter
        // other drawables loaded from the same resource.
        builder.r = drawable?.mutate()
        // Only when width was the marker does the larger intrinsic side replace it, so a 24×12
        // drawable gives 24.
        if (drawable != null && builder.m == Int.MIN_VALUE) {
            val intrinsicWidth =
                drawable.intrinsicWidth
            val intrinsicHeight =
                drawable.intrinsicHeight
            val maxDrawableLength =
                maxOf(intrinsicWidth, intrinsicHeight)
            builder.m = maxDrawableLength
        }

        builder.a()
        builder.d =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                Int.MIN_VALUE.toFloat(),
                Resources.getSystem().displayMetrics,
            ).roundToInt()
        // The same textSize in dp is converted, rounded to whole pixels and assigned to four
        // fields in turn.
        builder.e = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            textSize.toFloat(),
            Resources.getSystem().displayMetrics,
        ).roundToInt()
        builder.f = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            textSize.toFloat(),
            Resources.getSystem().displayMetrics,
        ).roundToInt()
        builder.g = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            textSize.toFloat(),
            Resources.getSystem().displayMetrics,
        ).roundToInt()
        builder.h = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            textSize.toFloat(),
            Resources.getSystem().displayMetrics,
        ).roundToInt()
        // arrowSize is rounded to whole pixels, while arrowPosition below stays a float in pixels
        // with no rounding.
        builder.i = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            arrowSize.toFloat(),
            Resources.getSystem().displayMetrics,
        ).roundToInt()
        builder.u = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            arrowPosition,
            Resources.getSystem().displayMetrics,
        )
        builder.Y = BalloonAnimation.OVERSHOOT
        if (builder.Y == BalloonAnimation.CIRCULAR) {
            builder.f0 = false
        }
        builder.t =
            Color(animationDuration.toULong()).toArgb()
        builder.I = true
        builder.T = true
        builder.J =
            Color(autoDismissDuration.toULong()).toArgb()
        builder.Z = BalloonOverlayAnimation.FADE
        // elevation is converted from dp to pixels and kept as a float.
        builder.K = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            elevation,
            Resources.getSystem().displayMetrics,
        )
        builder.L =
            Color.Transparent.toArgb()
    }
}
