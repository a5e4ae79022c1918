/*
 * Handles a tap on a clip action. It re-tags the action with the clip's id and forwards it to the
 * injected handler. It then looks up the category limit for the view model's clip and logs an
 * analytics event with that limit's dialog details.
 */
package app.player4

import app.clip.tabs.ActionHandler
import app.branetra.ClipModel
import com.torsano.domain.entities.Action
import activity.UserActivityEvents

internal class ActionClickHandler(
    private val onAction: ActionHandler,
    private val clip: ClipModel,
    private val viewModel: ClipViewModel
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        // The parameter is shadowed, so onAction receives the action carrying clip.id rather than
        // the id it arrived with.
        val action = Action.withId(action, clip.id)
        onAction(action)
        val holder = viewModel.uiState.value.followableCategoriesLimitsHolder
        // From here on, clip means the view model's clip, not the constructor's ClipModel; every
        // logged clip field comes from it.
        val clip = viewModel.clip
        // When categoryLimit is null, the dialog text, url and copy are all logged as null.
        val categoryLimit = holder.getCategoryLimit(clip.firstClipCategory?.type)

        UserActivityEvents.logCategoryLimitActionTapped(
            viewModel.clipAnalyticsManager,
            clip,
            clip.position,
            viewModel.braneTra.collection,
            viewModel.searchParams,
            viewModel.braneTra.type,
            viewModel.index,
            clip.isSelected,
            viewModel.isAudioEnabled(),
            categoryLimit?.dialogAction?.text,
            categoryLimit?.dialogAction?.url,
            categoryLimit?.dialogCopy,
            "On Clip",
            viewModel.extras
        )
    }
}
