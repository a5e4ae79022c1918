package app.painter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

/**
 * Holds a lazily initialized Handler targeting the main thread.
 */
internal val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

// Intrinsic size of the drawable, or [Size.Unspecified] when it reports none.
internal val Drawable.intrinsicSize: Size
 get() = if( intrinsicWidth >= 0 && intrinsicHeight >= 0 )
 {
  // Both dimensions must be non-negative; -1 is how a drawable reports having no size.
  Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
 }
 else
 {
  // One negative dimension is enough, so a drawable of 24 by -1 has no size at all.
  Size.Unspecified
 }
