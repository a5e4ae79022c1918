/*
 * Draws the switcher tab indicator when invoked inside a tab row. It forwards the tab positions
 * and the two offsets stored in mutable states, and remaps the captured flag bits.
 */
package app.clip.tabs

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

class SwitcherTabRowContent(
    private val key: Long,
    private val scrollState: ClipPager,
    private val flags: Int,
    private val leadingOffset: MutableState<Dp>,
    private val trailingOffset: MutableState<Dp>
) : (List<TabPosition>, Composer, Int) -> Unit {
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, changed: Int) {
        // Dp.value is the raw Float, so these are dp numbers passed to parameters named in px.
        val leadingPx = leadingOffset.value.value
        val trailingPx = trailingOffset.value.value
        ClipTabsLayout.switcherIndicator(
            mode = key,
            leadingIconCenterPx = leadingPx,
            flagsPx = trailingPx,
            tabPositions = tabPositions,
            categoryKey = scrollState,
            composer = composer,
            // Moves the captured changed bits into the indicator's parameter slots
            changed = ((flags shr 6) and 0x0E) or 0x1000 or ((flags shl 3) and 0xE000)
        )
    }
}
