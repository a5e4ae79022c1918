package app.player4

import androidx.lifecycle.viewModelScope
import app.clip.analytics.logCategoryLimitShown
import app.clip.list.LaunchDelayedAction
import app.stories.pipeline.SettingsRepositoryImpl
import com.torsano.Storyteller
import com.torsano.ui.list.StorytellerDelegate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

internal class CategoryFollowAction(
    private val viewModel: ClipViewModel,
    private val onDone: LaunchDelayedAction
) : Function0<Unit> {
    /**
     * Follows the clip's first category if the limits allow it. Otherwise it shows the limit
     * dialog and logs it when a limit is known.
     */
    override fun invoke() {
        with(viewModel) {
            val categoriesHolder =
                uiStateFlow.stateFlow.value.followableCategoriesLimitsHolder
            val clip = clip
            val category = clip.firstClipCategory
            val categoryType = category?.type

            // A missing status or a null category type counts as not followable.
            val isFollowable =
                categoriesHolder.getCategoryStatus(categoryType)
                    ?.canFollowMoreCategories == true

            // The limit is read before branching so the refused path can tell whether a dialog
            // applies.
            val followableLimit = categoriesHolder.getCategoryLimit(categoryType)
            if (isFollowable) {
                // With a null category nothing is launched, notified or logged, yet the actions
                // reducer below still runs.
                category?.let { followedCategory ->
                    viewModelScope.launch(block = CategoryFollowCoroutine(
                        viewModel = this@with,
                        category = followedCategory
                    ))

                    // The delegate is only notified outside the default client
                    if ((settingsService.repository as SettingsRepositoryImpl).getSettings().clientName != "storyteller") {
                        // The delegate may be unset, in which case no notification is sent.
                        val storytellerDelegate: StorytellerDelegate? = Storyteller.storytellerDelegate
                        storytellerDelegate?.categoryFollowActionTaken(
                            followedCategory,
                            true
                        )
                    }

                    clipAnalyticsManager.onCategoryFollowed(
                        category = followedCategory,
                        clip = clip,
                        position = clip.position,
                        collection = braneTra.collection,
                        viewType = "On Clip",
                        feedType = braneTra.type,
                        index = index,
                        searchParams = searchParams,
                        isCurrent = clip.isSelected,
                        isSoundOn = isAudioEnabled(),
                        extras = extras
                    )
                }
                // Applied after the follow is launched, not after it completes.
                uiState.reduceActions(
                    EnableActionsReducer.instance
                )
            } else {
                // Without a known limit, a refused follow shows no dialog and logs nothing.
                if (followableLimit != null) {
                    uiState.update {
                        it.copy(
                            followableLimitDialogIsShowed = true
                        )
                    }
                    logCategoryLimitShown(
                        analyticsManager = clipAnalyticsManager,
                        clip = clip,
                        position = clip.position,
                        collection = braneTra.collection,
                        searchParams = searchParams,
                        collectionType = braneTra.type,
                        index = index,
                        isCurrent = clip.isSelected,
                        isSoundOn = isAudioEnabled(),
                        costumePillId = followableLimit.action?.id,
                        costumePillText = followableLimit.action?.text,
                        categoryId = followableLimit.categoryId,
                        viewType = "On Clip",
                        extras = extras
                    )
                }
            }
        }
        // Runs on every path, whether or not the follow happened.
        onDone.invoke()
    }
}
