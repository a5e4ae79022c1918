package app.clip.follow

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ads4.StorytellerDelegateProvider
import app.clip.analytics.FollowableCategoriesLimitsHolder
import app.settings3.ThemeProvider
import app.settings4.SettingsHolder
import app.stories.pipeline.SettingsRepository
import app.storyteller.FlowHolder
import app.storyteller.OnboardingConfigurationWorkerMembersInjector
import app.storyteller.OverlayHolder
import app.storyteller6.AppGraph
import app.storyteller6.CategoryConfiguration
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.StorytellerTileType
import com.torsano.ui.list.StorytellerListViewDelegate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import theme2.ThemeResolver

/** The followable category screen's dependencies: the Storyteller graph with the category and its theme. */
internal fun AppGraph.withCategory(category: StorytellerCategory, theme: UiTheme.Theme) =
    CategoryConfiguration(this, category, theme)

/** Builds the followable category screen's view model from the graph, as PlayerViewModelFactory does for a clip. */
internal class CategoryViewModelFactory(private val dependencies: CategoryConfiguration) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val component = dependencies.component
        return CategoryViewModel(
            dependencies.category,
            dependencies.theme,
            ThemeResolver(component.context),
            ThemeProvider(component.settingsRepositoryProvider.get() as SettingsRepository),
            OnboardingConfigurationWorkerMembersInjector(component.braneTraRepository()),
            OverlayHolder(component.braneTraRepository()),
            FlowHolder(component.braneTraRepository()),
            component.accountProvider.get() as StorytellerDelegateProvider,
            SettingsHolder(component.settingsRepositoryProvider.get() as SettingsRepository),
        ) as T
    }
}

/**
 * The follow tap: follows (FollowCategoryAction) unless the limits refuse another follow; a refusal
 * shows the limit dialog when a limit is known for the category's type.
 */
internal fun CategoryViewModel.follow() {
    val holder = stateFlow.value.followableCategoriesLimitsHolder
    val status = holder.getCategoryStatus(category.type)
    if (status == null || status.canFollowMoreCategories) {
        FollowCategoryAction(this)()
    } else if (holder.getCategoryLimit(category.type) != null) {
        state.update { it.copy(limitDialogIsShowing = true) }
    }
}

/** The unfollow confirmation: closes the dialog and unfollows the category (CategoryRefresh). */
internal fun CategoryViewModel.unfollow() {
    setUnfollowDialogVisible(false)
    viewModelScope.launch { CategoryRefresh(this@unfollow).refresh() }
}

internal fun CategoryViewModel.setUnfollowDialogVisible(visible: Boolean) {
    if (stateFlow.value.followableConfirmationDialogIsShowed != visible) toggleExpanded()
}

internal fun CategoryViewModel.dismissLimitDialog() = state.update { it.copy(limitDialogIsShowing = false) }

internal fun CategoryViewModel.setFollowableCategoriesLimitsHolder(holder: FollowableCategoriesLimitsHolder) =
    state.update { it.copy(followableCategoriesLimitsHolder = holder) }

/** Takes the light or dark half of the Storyteller theme as the system's dark mode gives. */
@Suppress("UNUSED_PARAMETER")
internal fun CategoryViewModel.updateTheme(context: Context, isDark: Boolean) {
    val uiTheme = themeProvider.theme
    val theme = if (uiTheme == null) themeProvider.resolveTheme() else if (isDark) uiTheme.dark else uiTheme.light
    state.update { it.copy(theme = theme) }
}

internal fun CategoryViewModel.onClipsLoadStarted() = state.update { it.copy(clipsState = AdTrackLambda(isLoading = true)) }

internal fun CategoryViewModel.onClipsLoadComplete(success: Boolean, count: Int) =
    state.update { it.copy(clipsState = AdTrackLambda(isLoading = false, isEmpty = count == 0)) }

internal fun CategoryViewModel.onStoriesLoadStarted() = state.update { it.copy(storiesState = AdBannerLambda(isLoading = true)) }

internal fun CategoryViewModel.onStoriesLoadComplete(success: Boolean, count: Int) =
    state.update { it.copy(storiesState = AdBannerLambda(isLoading = false, isEmpty = count == 0)) }

internal val ClipFollowableCategoryState.isUnfollowDialogShowing get() = followableConfirmationDialogIsShowed
internal val ClipFollowableCategoryState.clipsLoadState get() = clipsState
internal val ClipFollowableCategoryState.storiesLoadState get() = storiesState

/** The category screen's list delegate: reports a load's start, and its end with success and item count. */
internal class ClipsListViewDelegate(
    private val onStarted: () -> Unit,
    private val onComplete: (Boolean, Int) -> Unit,
) : StorytellerListViewDelegate {
    override fun onDataLoadStarted() = onStarted()

    override fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int) = onComplete(success, dataCount)

    override fun onTileTapped(tileType: StorytellerTileType) {}

    override fun onPlayerDismissed() {}
}

internal typealias StoriesListViewDelegate = ClipsListViewDelegate
