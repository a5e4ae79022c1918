package storage.db

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** The easing of a TV control's grow and shrink as it gains and loses the selection. */
val TvScaleEasing: Easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)
