@file:JvmName("ToPxKt")

package ui.common

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp in pixels on the device's screen (2 dp at density 2.0 is 4 px). */
internal val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
