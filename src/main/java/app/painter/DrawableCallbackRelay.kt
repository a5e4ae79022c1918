package app.painter

import android.graphics.drawable.Drawable

/**
 * [Drawable.Callback] implementation that redirects callback calls to the [DrawablePainter].
 */
internal class DrawableCallbackRelay(val painter: DrawablePainter) : Drawable.Callback
{
 // Each invalidation bumps the counter read in onDraw, which redraws the painter, and re-reads the
 // size because it may have changed.
 override fun invalidateDrawable(d: Drawable)
 {
  // Update [invalidateCount] to trigger recompositions in Compose contexts.
  painter.invalidateCount.value += 1

  // Update the intrinsicSizeState
  val drawable = painter.drawable
  val intrinsicSize =
  drawable.intrinsicSize
  painter.intrinsicSizeState.value = intrinsicSize
 }

 override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long)
 {
  // The runnable runs on the main thread at the given uptime in milliseconds.
  mainHandler.postAtTime(what, time)
 }

 override fun unscheduleDrawable(d: Drawable, what: Runnable)
 {
  mainHandler.removeCallbacks(what)
 }
}
