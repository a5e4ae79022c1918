package app.focus

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/** A clickable item that a focus registry can move the focus to (a remote's or keyboard's focus). */
class FocusableItem(private val onClickAction: () -> Unit, isEnabled: Boolean) {
    private val focused = mutableStateOf(false)
    val isFocused: State<Boolean> get() = focused
    var isEnabled: Boolean = isEnabled
        private set

    fun updateEnabled(enabled: Boolean) {
        isEnabled = enabled
        if (!enabled) focused.value = false
    }

    fun onClick() = onClickAction()

    internal fun setFocused(value: Boolean) {
        focused.value = value
    }
}

/** The items of one screen that can take the focus. */
class FocusRegistry {
    private val items = mutableListOf<FocusableItem>()

    fun register(item: FocusableItem) {
        items += item
    }

    fun unregister(item: FocusableItem) {
        items -= item
    }
}

val LocalFocusRegistry = staticCompositionLocalOf { FocusRegistry() }
