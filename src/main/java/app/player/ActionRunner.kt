package app.player

import androidx.lifecycle.ViewModelStoreOwner

class ActionRunner(
    val source: Any,
    val kind: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 invokes the wrapped function and casts its result; a non-owner result throws.
            0 -> (source as kotlin.jvm.functions.Function0<*>).invoke() as ViewModelStoreOwner

            1 -> {
                (source as app.player4.RefreshThemeAction).invoke()
                Unit
            }

            2 -> {
                val state = source as widgets.ToggleState
                // Flips the checked state, so two calls restore the original value.
                state.isChecked.value = !state.isChecked.value
                Unit
            }

            else -> (source as app.pager.StoryFragment)
                .analyticsProvider.value.get()
                .observeQueryFor(
                    source.adState.value, source.logger
                )
        }
    }
}
