/*
 * Replays UpdateThemeEffect with the captured onEnter action when recomposition restarts it.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.clip.follow

import androidx.compose.runtime.Composer

internal class ContentRecomposeLambda(
    private val onEnter: EnterEffectAction,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is ignored, and the captured flags are passed on with bit
        // 0 set.
        UpdateThemeEffect(
            onEnter = onEnter,
            composer = composer,
            changed = androidx.compose.runtime.updateChangedFlags(changedFlags or 1),
        )
    }
}
