/*
 * Zero-argument action whose behavior depends on kind. Kind 0 runs the BoolHolder's onClick at
 * most once per second, using a shared MutableLongState that holds the last accepted time. Any
 * other kind removes a snackbar's entries from a FadeInFadeOutState unless that snackbar is the
 * current one, then invalidates the state's scope.
 */
package app.clip.components

import androidx.compose.runtime.MutableLongState
import app.ui.components.BoolHolder
import androidx.compose.material.FadeInFadeOutState
import androidx.compose.material.SnackbarData

@Suppress("UNCHECKED_CAST")
internal class ThrottledClickAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val currentTime = System.currentTimeMillis()
                val lastClickTime = first as MutableLongState
                if (currentTime - lastClickTime.longValue >= 1000L) { // 1 second throttle
                    lastClickTime.longValue = currentTime
                    ((second as BoolHolder).onClick as () -> Unit).invoke()
                }
            }
            else -> {
                val state = second as FadeInFadeOutState<SnackbarData?>
                val key = first as SnackbarData
                // Nothing is removed or invalidated when the key equals state.current.
                if (key != state.current) {
                    state.items.removeAll { it.key == key }
                    // Invalidation is skipped when state.scope is null.
                    state.scope?.invalidate()
                }
            }
        }
    }
}
