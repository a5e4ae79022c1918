/*
 * Saves the search, tracks the finish only before Android 13, then posts the active-overlay side
 * effect once both earlier steps have returned.
 */
package app.onboarding

import org.orbitmvi.orbit.syntax.Syntax
import app.device.VersionUtils

internal class MarkSeenAndClose(private val viewModel: EvroNoOverlayViewModel) {
    suspend operator fun invoke(flowScope: Syntax<EvroNoOverlayViewState, OverlayState>) {
        viewModel.evroNoUseCase.engagementRepository.saveSearch()
        viewModel.sourceArgs.let {
            // On Android 13 and later, no finish event is tracked here.
            if (!VersionUtils.isAndroid13OrLater())
                viewModel.infobarController.trackFinish(it.source, it.position)
        }
        flowScope.postSideEffect(ActiveOverlayState.INSTANCE)
    }
}
