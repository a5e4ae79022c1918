/*
 * Handles the minus-one tab being shown or hidden: when it is visible the repository is asked to
 * announce new content, and in either case the current time is stored under the
 * last-visibility-event key.
 */
package app.minusone3

import app.device.CalendarUtils
import logging.Logger2
import work.refresh.RefreshPreferences

class OnScreenVisibilityChangedAction(private val isVisible: Boolean, private val viewModel: MinusOneCardsBuilder) {
    suspend operator fun invoke() {
        if (isVisible) {
            Logger2.tag("MINUS_ONE_REPOSITORY")
            Logger2.d("M1 tab is visible so we check if new content is available due to background refresh")
            viewModel.repository.notifyIfNewContentAvailable()
        }
        // Stored on every visibility change, visible or not
        viewModel.visibilityTracker.minusOneActionsDataSource.setValue(
            RefreshPreferences.lastVisibilityEventKey,
            CalendarUtils.currentCalendar().timeInMillis
        )
    }
}
