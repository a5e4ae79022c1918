/*
 * Holds the UI state for a followable-category screen in a MutableStateFlow and exposes it
 * read-only. The state starts with a date-sorted, feed-enabled search for the category, a theme,
 * the settings theme and fresh follow limits. Construction launches AdItemLambda with this view
 * model and the injector in viewModelScope, so that work is cancelled when the view model is
 * cleared. toggleExpanded changes only the confirmation-dialog flag and copies every other field
 * unchanged.
 */
package app.clip.follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clip.analytics.FollowableCategoriesLimitsHolder
import app.ads4.StorytellerDelegateProvider
import app.search.CategoryModel
import app.search.SearchFilter
import app.settings3.ThemeProvider
import app.settings4.SettingsHolder
import app.storyteller.FlowHolder
import app.storyteller.OnboardingConfigurationWorkerMembersInjector
import app.storyteller.OverlayHolder
import theme2.ThemeResolver
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.search.SortOrder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CategoryViewModel(
    internal val category: StorytellerCategory,
    theme: UiTheme.Theme?,
    internal val themeProvider: ThemeResolver,
    settingsThemeProvider: ThemeProvider,
    injector: OnboardingConfigurationWorkerMembersInjector,
    internal val dataSource: OverlayHolder,
    internal val repository: FlowHolder,
    internal val storytellerDelegateProvider: StorytellerDelegateProvider,
    internal val settings: SettingsHolder,
) : ViewModel() {

    /**
     * An explicit theme wins, and the resolver is consulted only when it is null; a missing
     * display title becomes an empty search title.
     */
    internal val state = MutableStateFlow(
        ClipFollowableCategoryState(
            category = category,
            searchInput = CategoryModel(
                title = category.displayTitle.orEmpty(),
                filter = SearchFilter(sortOrder = SortOrder.DATE),
                isFeedEnabled = true,
            ),
            theme = theme
                ?: (themeProvider.resolveTheme()),
            settingsTheme = settingsThemeProvider.getTheme(),
            followableCategoriesLimitsHolder = FollowableCategoriesLimitsHolder(),
        ),
    )

    val stateFlow = state.asStateFlow()

    init {
        viewModelScope.launch(block = AdItemLambda(this, injector))
    }

    /**
     * Flips followableConfirmationDialogIsShowed, so false becomes true and true becomes false.
     */
    fun toggleExpanded() {
        val isExpanded = stateFlow.value.followableConfirmationDialogIsShowed
        state.update { it.copy(followableConfirmationDialogIsShowed = !isExpanded) }
    }
}
