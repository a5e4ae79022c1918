/*
 * Sets each mapped text view's size in pixels to the base size times its scale, so a base of 40
 * and a scale of 0.5 give 20 px.
 */
package storyteller.player

import android.util.TypedValue
import android.widget.TextView

internal class TextSizeUpdateAction(
    private val textViewScales: LinkedHashMap<TextView, Float>,
    private val baseSize: Int
) : () -> Unit {
    override fun invoke() {
        textViewScales.forEach { entry ->
            entry.key.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize * entry.value)
        }
    }
}
