/*
 * Zero-argument action whose work depends on kind: 0 flips a Boolean state and marks the
 * constraint set dirty, and any other kind wraps the banner in an Event and hands it to a
 * callback.
 */
package app.ui.tiles

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import banners.ArticleViewRetractableBanner
import events.Event

class ToggleOrCreateAction(
    private val kind: Int,
    private val target: Any,
    private val extra: Any
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // For kind 0, target must be a MutableState<Boolean> and extra a
                // ConstraintSetForInlineDsl, or these casts throw.
                val state = target as MutableState<Boolean>
                state.value = !state.value
                val layout = extra as ConstraintSetForInlineDsl
                layout.knownDirty = true
            }
            else -> {
                val event = Event.Value(extra as ArticleViewRetractableBanner)
                val onClick = target as (Any) -> Unit
                onClick.invoke(event)
            }
        }
    }
}
