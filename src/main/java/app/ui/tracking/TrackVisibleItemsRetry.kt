package app.ui.tracking

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda: re-runs NonInitialResumeEffect with the updated changed flags
class TrackVisibleItemsRetry(
    private val condition: () -> Boolean,
    private val onBlocked: () -> Unit,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * changedArg is ignored; the flags captured at construction are used instead.
     */
    override fun invoke(composer: Composer?, changedArg: Int) {
        // Setting bit 1 forces the recomposition on the restart pass before the flags are
        // remapped.
        val changed = updateChangedFlags(flags or 1)
        NonInitialResumeEffect(
            condition = condition,
            onBlocked = onBlocked,
            composer = composer,
            flags = changed
        )
    }
}
