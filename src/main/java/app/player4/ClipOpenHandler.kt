/*
 * Handles dismissing a category-limit prompt by opening the clip. It clears the limit held in the
 * UI state, looks up the limit for the clip's first category, and logs the dismissal with the
 * method "On Clip".
 */
package app.player4

import activity.UserActivityEvents
import kotlinx.coroutines.flow.update

internal class ClipOpenHandler(
    val clipViewModel: ClipViewModel,
) : () -> Unit {
    override fun invoke() {
        clipViewModel.uiState.update {
            it.copy(categoryLimitToDisplay = null)
        }
        // The clip may have no category, so the type can be null. The lookup can also return null,
        // and then the dialog action, button text and copy are all logged as null.
        val category = clipViewModel.uiState.value.followableCategoriesLimitsHolder.getCategoryLimit(
            categoryType = clipViewModel.clip.firstClipCategory?.type,
        )
        UserActivityEvents.logCategoryLimitDismissed(
            clipManager = clipViewModel.clipAnalyticsManager,
            clip = clipViewModel.clip,
            method = clipViewModel.clip.position,
            collection = clipViewModel.braneTra.collection,
            searchParams = clipViewModel.searchParams,
            widgetType = clipViewModel.braneTra.type,
            position = clipViewModel.index,
            isSelected = clipViewModel.clip.isSelected,
            isAudioEnabled = clipViewModel.isAudioEnabled(),
            extras = clipViewModel.extras,
            dismissMethod = "On Clip",
            dialogAction = category?.dialogAction?.c,
            buttonText = category?.dialogAction?.b,
            copy = category?.dialogCopy,
        )
    }
}
