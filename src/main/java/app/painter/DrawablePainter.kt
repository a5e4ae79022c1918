package app.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Painter that draws a platform Drawable and ties its callback, visibility and animation to the
 * remember lifecycle.
 */
internal class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver
{

 // A trigger that is invalidated when the [Drawable] calls [Callback.invalidateDrawable].
 // We can use this value in Compose observable contexts to force them to recompose.
 internal val invalidateCount = mutableStateOf(0)

 // The intrinsic size of the [drawable], refreshed whenever
 // [Callback.invalidateDrawable] is called.
 internal val intrinsicSizeState =
 mutableStateOf(drawable.intrinsicSize)

 // Created on first use, so the relay is only built once the painter is remembered.
 private val callback by lazy { DrawableCallbackRelay(this) }

 init
 {
  // Start with bounds matching the intrinsic size, when the drawable has one
  if( drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0 )
  {
   // A negative intrinsic width or height means the drawable has no size of its own, so the bounds
   // are left as they are.
   drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
  }
 }

 override val intrinsicSize: Size get() = intrinsicSizeState.value

 override fun applyAlpha(alpha: Float): Boolean
 {
  // Compose alpha runs 0..1 and Drawable alpha runs 0..255, so 0.5 becomes 127.5, which rounds to
  // 128.
  drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
  // Returning true tells Compose the alpha is already applied here.
  return true
 }

 override fun applyColorFilter(colorFilter: ColorFilter?): Boolean
 {
  drawable.colorFilter = colorFilter?.asAndroidColorFilter()
  return true
 }

 override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean
 {
  // Passes through the drawable's own result for the direction change.
  return drawable.setLayoutDirection(when( layoutDirection )
  {
   LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
   LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
  })
 }

 override fun DrawScope.onDraw()
 {
  val canvas = drawContext.canvas
  invalidateCount.value // Reads the value so we can trigger recompositions when invalidated

  // Update Drawable bounds
  drawable.setBounds(
                     0,
                     0,
                     size.width.roundToInt(),
                     size.height.roundToInt()
                    )
  try
  {
   // The save/restore pair in try/finally keeps any canvas state the drawable changes from
   // leaking, even if draw throws.
   canvas.save()
   drawable.draw(canvas.nativeCanvas)
  }
  finally
  {
   canvas.restore()
  }
 }

 override fun onRemembered()
 {
  // The callback is attached before start() so that invalidations from the animation reach the
  // relay.
  drawable.callback = callback

  // Notify the [Drawable] that it is displayed.
  drawable.setVisible(true, true)

  // If the drawable is animatable, start it
  if( drawable is Animatable )
  {
   drawable.start()
  }
 }

 override fun onAbandoned()
 {
  // An abandoned painter was never committed, so it gets the same teardown as a forgotten one.
  onForgotten()
 }

 override fun onForgotten()
 {
  // Stop animating if the Drawable is animatable
  if( drawable is Animatable )
  {
   drawable.stop()
  }

  // Notify the [Drawable] that it is no longer needed.
  drawable.setVisible(false, false)
  // Clearing the callback lets the drawable stop holding the relay and this painter.
  drawable.callback = null
 }
}
