package app.read.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Represents the coroutine responsible for updating the error bar visibility state
 * in the read screen.
 *
 * @property isVisible A boolean indicating whether the error bar should be visible.
 */
internal class ErrorBarVisibilityCoroutine(private val isVisible: Boolean) {
    /**
     * Reduces the state to set the error bar visibility.
     *
     * @param scope The syntax used to reduce the read screen state.
     */
    suspend fun run(scope: SimpleSyntax<ReadViewState, ReadAction>) {
        // The flag is passed through unchanged, so hiding the bar is a reduce with false rather
        // than a separate reset.
        scope.reduce(EnabledStateUpdater(isVisible))
    }
}
