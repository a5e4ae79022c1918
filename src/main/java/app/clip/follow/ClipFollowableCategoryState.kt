/*
 * Holds everything the followable-category screen draws: the category and its search input, the
 * chosen theme variant, the follow and dialog flags, the clips and stories sub-states, and the
 * follow-limit holder. Every field is a val, so a change is made by copying, and each flag flip
 * produces a new instance that observers can compare.
 */
package app.clip.follow

import app.clip.analytics.FollowableCategoriesLimitsHolder
import app.search.CategoryModel
import app.search.SearchFilter
import app.theme2.ThemeMode
import com.torsano.Storyteller
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.ui.search.SortOrder

/**
 * Immutable UI state of a followable category.
 */
internal data class ClipFollowableCategoryState(
    val category: StorytellerCategory,
    val searchInput: CategoryModel,
    val theme: UiTheme.Theme,
    val settingsTheme: SettingsTheme?,
    /**
     * Whether the user currently follows this category.
     */
    val isFollowed: Boolean = false,
    /**
     * True while the followable confirmation dialog is showing.
     */
    val followableConfirmationDialogIsShowed: Boolean = false,
    val clipsState: AdTrackLambda = AdTrackLambda(),
    val storiesState: AdBannerLambda = AdBannerLambda(),
    val followableCategoriesLimitsHolder: FollowableCategoriesLimitsHolder,
    val limitDialogIsShowing: Boolean = false,
) {
    companion object {
        /**
         * This value is built once, when the companion is first touched, so Storyteller.theme is
         * read only at that moment. If that theme is null, a builder named "default" in
         * LIGHT_AND_DARK mode supplies one. Either way only the light variant is kept, and every
         * flag keeps its false default.
         */
        val Preview: ClipFollowableCategoryState =
            ClipFollowableCategoryState(
                category = StorytellerCategory("Test Category", null, null, "Test Category", null, false, null, null, false, true, true),
                searchInput = CategoryModel("Preview Title", SearchFilter(SortOrder.DATE), true),
                theme = (Storyteller.theme ?: UiThemeBuilder().apply { name = "default" }.build(ThemeMode.LIGHT_AND_DARK)).light,
                settingsTheme = null,
                storiesState = AdBannerLambda(),
                clipsState = AdTrackLambda(),
                followableCategoriesLimitsHolder = FollowableCategoriesLimitsHolder(),
            )
    }
}
