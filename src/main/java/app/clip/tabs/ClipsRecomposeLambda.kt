/*
 * Redraws the tab row by forwarding the captured UI state, time, pager and load and idle callbacks
 * to switcherTabRow. The composer and change flags are not passed on.
 */
package app.clip.tabs

import androidx.compose.runtime.Composer
import pager.ClipPager

class ClipsRecomposeLambda(
    val uiState: ClipsUiState,
    val timeMillis: Long,
    val pagerState: ClipPager,
    val onLoadClips: LaunchLoadClips,
    val onIdle: SettleCallback,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        switcherTabRow(
            uiState,
            timeMillis,
            pagerState,
            onLoadClips,
            onIdle,
        )
    }
}
