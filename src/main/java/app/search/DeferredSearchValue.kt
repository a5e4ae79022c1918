/*
 * Produces one of three values on demand, chosen by an integer kind fixed at construction, from an
 * untyped target that invoke casts to the type that kind expects. Kind 0 reads a SearchFragment's
 * theme provider, resources and analytics context and assembles a clips data model whose grid uses
 * square cells and 4 or 2 columns. Kind 1 reads a flag from a clip list view model's playback
 * settings theme. Any other kind reads twelve dependencies from a stories data source and builds a
 * StoryAdsManager from them. Nothing is cached, so each invoke for kind 0 or the fallback kind
 * constructs a new object.
 */
package app.search

import app.page.loading.StoryAdsManager
import com.torsano.R
import app.page.loading.StorytellerDataSource
import clip.navigation.ClipListViewModel
import com.torsano.data.StorytellerClipsDataModel
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.search.SearchFragment
import ui.common.TimeUtils

/**
 * The target must match its kind: a target of the wrong type is only detected when invoke runs, as
 * a ClassCastException, not at construction.
 */
class DeferredSearchValue(val target: Any, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        val l = target
        // Only 0 and 1 are matched explicitly; every other value, negatives included, falls
        // through to the ads-manager branch.
        when (kind) {
            0 -> {
                val c = l as SearchFragment
                val uiTheme = c.themeProvider
                val theme = uiTheme.getTheme()

                // Despite its name, this is the boolean resource that picks the column count: true
                // gives 4 columns and false gives 2.
                val context = c.resources.getBoolean(R.bool.storyteller_use_reduce_sponsored_label_elevation_on_pad)
                val multiplier = if (context) 4 else 2
                // Copies the dark palette, replacing only lists.grid.columns so every other theme
                // setting is kept.
                val themeColorCarrier = theme.dark.let { it.copy(lists = it.lists.copy(grid = it.lists.grid.copy(columns = multiplier))) }
                // The light palette gets the same count as the dark one, so switching appearance
                // does not change the grid.
                val themeColorCarrier2 = theme.light.let { it.copy(lists = it.lists.copy(grid = it.lists.grid.copy(columns = multiplier))) }
                // The provider's theme object is left unchanged; only this copy reaches the data
                // model.
                val uiTheme2 = theme.copy(light = themeColorCarrier2, dark = themeColorCarrier)
                val hashMap = c.themeProvider.listViewStyle
                val composeTheme = StorytellerListViewCellType.SQUARE

                // The cast is to a nullable HashMap, so a null analytics context passes through as
                // null; the later cast to HashMap<String, String>? does not check key or value
                // types.
                val value = c.analyticsContext as HashMap<*, *>?
                val clipsDataModel = StorytellerClipsDataModel(
                    collection = "",
                    theme = uiTheme2,
                    uiStyle = hashMap,
                    displayLimit = 20,
                    cellType = composeTheme,
                    context = value as HashMap<String, String>?
                )
                return clipsDataModel
            }
            1 -> {
                val viewModel = l as ClipListViewModel
                val playbackManager = viewModel.playbackManager
                val storytellerClipsEngagementTheme = playbackManager.getSettingsTheme()
                // A null settings theme yields false rather than null, so invoke always returns a
                // Boolean for this kind.
                return storytellerClipsEngagementTheme?.isShowMuteToggle ?: false
            }
            else -> {
                val dataSource = l as StorytellerDataSource
                val storiesDataModel = dataSource.storiesDataModel
                val uiScope = dataSource.uiScope
                val loadAdsBetweenStoriesUseCase = dataSource.loadAdsBetweenStoriesUseCase
                val loadAdsBetweenPagesUseCase = dataSource.loadAdsBetweenPagesUseCase
                val updateStoriesWithAdsUseCase = dataSource.updateStoriesWithAdsUseCase
                val updatePagesWithAdsUseCase = dataSource.updatePagesWithAdsUseCase
                val shouldRequestAdForStoryUseCase = dataSource.shouldRequestAdForStoryUseCase
                val shouldRequestAdForPageUseCase = dataSource.shouldRequestAdForPageUseCase
                val settingsRepository = dataSource.settingsRepository
                val betweenStoryPagesAdsCounter = dataSource.betweenStoryPagesAdsCounter
                val cleanStoriesAdsUseCase = dataSource.cleanStoriesAdsUseCase
                val adsCachedStorage = dataSource.adsCachedStorage
                // Arguments are positional, so their order must match the StoryAdsManager
                // constructor; each call reads the data source's current values.
                return StoryAdsManager(
                    storiesDataModel,
                    uiScope,
                    loadAdsBetweenStoriesUseCase,
                    loadAdsBetweenPagesUseCase,
                    updateStoriesWithAdsUseCase,
                    updatePagesWithAdsUseCase,
                    shouldRequestAdForStoryUseCase,
                    shouldRequestAdForPageUseCase,
                    settingsRepository,
                    betweenStoryPagesAdsCounter,
                    cleanStoriesAdsUseCase,
                    adsCachedStorage
                )
            }
        }
    }
}
