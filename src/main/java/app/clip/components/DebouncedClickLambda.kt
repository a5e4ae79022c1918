package app.clip.components

import androidx.compose.runtime.MutableLongState

internal class DebouncedClickLambda(
    private val lastClickTime: MutableLongState,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        // Clicks within one second of the last accepted click are ignored
        if (currentTimeMillis - lastClickTime.longValue >= 1000L) {
            lastClickTime.longValue = currentTimeMillis
            action()
        }
    }
}
