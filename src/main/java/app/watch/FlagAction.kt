package app.watch

import androidx.compose.runtime.MutableState

/**
 * Callback whose behaviour depends on [type]:
 * 0 and 1 set the given state to false, any other value sets hasJournalErrors on the given coil DiskLruCache.
 */
internal class FlagAction(private val state: Any, private val type: Int) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // Types 0 and 1 do the same thing; every other value expects a coil DiskLruCache as state.
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
            }
            else -> {
                (state as coil.disk.DiskLruCache).hasJournalErrors = true
            }
        }
    }
}
