/*
 * Returns a view's top-left corner in screen coordinates as a Point.
 */
package app.ui8

import android.graphics.Point
import android.view.View

fun View.screenLocation(): Point {
    val location = intArrayOf(0, 0)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}
