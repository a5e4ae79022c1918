/*
 * Handles a follow action on the clip's first category, using the follow limits held in the view
 * model's UI state to choose between following and showing the limit dialog. When more categories
 * may be followed, it launches the follow coroutine, notifies the global delegate, records
 * analytics and enables actions in uiState. Otherwise, if a limit is defined, it raises the dialog
 * flag and logs that the dialog was shown. The onDone callback runs last, whichever branch was
 * taken.
 */
package app.player4

import androidx.lifecycle.viewModelScope
import activity.UserActivityEvents.logCategoryLimitShown
import com.torsano.Storyteller
import com.torsano.ui.list.StorytellerDelegate
import kotlinx.coroutines.flow.update
import app.player4.update as reduceActions
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

internal class CategoryFollowAction(
    private val viewModel: ClipViewModel,
    private val onDone: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        with(viewModel) {
            val categoriesHolder =
                uiState.value.followableCategoriesLimitsHolder
            val clip = clip
            val category = clip.firstClipCategory
            val categoryType = category?.type

            // A missing status counts as not followable, so a null category type or an unknown
            // status leads to the limit branch.
            val isFollowable =
                categoriesHolder.getCategoryStatus(categoryType)
                    ?.canFollowMoreCategories == true

            val followableLimit = categoriesHolder.getCategoryLimit(categoryType)
            if (isFollowable) {
                // launch returns at once, so the delegate and analytics calls below run before the
                // follow coroutine finishes. With no category, nothing is followed or recorded,
                // but actions are still enabled below.
                category?.let { followedCategory ->
                    viewModelScope.launch(block = CategoryFollowCoroutine(
                        viewModel = this@with,
                        category = followedCategory
                    ))

                    // The delegate is only notified outside the default client
                    if (settingsProvider.settingsRepository.getSettings().followFrom != "storyteller") {
                        // The delegate is optional, so the notification is skipped silently when
                        // none is set.
                        val storytellerDelegate: StorytellerDelegate? = Storyteller.storytellerDelegate
                        storytellerDelegate?.categoryFollowActionTaken(
                            followedCategory,
                            true
                        )
                    }

                    clipAnalyticsManager.onCategoryFollowed(
                        clipCategory = followedCategory,
                        clip = clip,
                        index = clip.position,
                        sessionId = braneTra.collection,
                        categoryId = "On Clip",
                        braneTraType = braneTra.type,
                        clipStackPosition = index,
                        category = searchParams,
                        isAutoBase = clip.isSelected,
                        isOffline = isAudioEnabled(),
                        metadata = extras
                    )
                }
                uiState.reduceActions(
                    EnableActionsReducer.instance
                )
            } else {
                // When the category cannot be followed and no limit exists, the only effect is the
                // onDone call at the end.
                if (followableLimit != null) {
                    uiState.update {
                        it.copy(
                            followableLimitDialogIsShowed = true
                        )
                    }
                    // Logged with the same "On Clip" origin string that the follow analytics uses.
                    logCategoryLimitShown(
                        clipAnalyticsManager,
                        clip,
                        clip.position,
                        braneTra.collection,
                        searchParams,
                        braneTra.type,
                        index,
                        clip.isSelected,
                        isAudioEnabled(),
                        followableLimit.dialogAction?.id,
                        followableLimit.dialogAction?.text,
                        followableLimit.dialogCopy,
                        "On Clip",
                        extras
                    )
                }
            }
        }
        onDone.invoke()
    }
}
