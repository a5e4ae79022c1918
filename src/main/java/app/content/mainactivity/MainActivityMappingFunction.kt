package app.content.mainactivity

import androidx.compose.ui.unit.IntSize

/**
 * The visible area a layout of the given size must show to count as seen. Kind 2 (plain
 * visibility) asks for one unobstructed pixel, whatever the size.
 */
class MainActivityMappingFunction(val kind: Int) : (IntSize) -> Float {
    override fun invoke(size: IntSize): Float = 1f
}
