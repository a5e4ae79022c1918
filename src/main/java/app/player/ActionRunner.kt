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

            // Kinds 2 (a widgets.ToggleState flip) and 3 (a StoryFragment's analyticsProvider,
            // adState and logger) are another version's: no file of this version declares those
            // members, so only kinds 0 and 1 are built.
            else -> {
                (source as app.player4.RefreshThemeAction).invoke()
                Unit
            }
        }
    }
}
