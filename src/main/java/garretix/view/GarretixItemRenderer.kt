/*
 * Adapts a LazyColumn index to one entry of the garretix list. It looks up the item at that index
 * and passes it to GarretixComponent, along with the shared selection state, view model, ad
 * provider and screen state that were given to the constructor.
 */
package garretix.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.feed.model.Identifiable
import ad.components.AdComponentProviderImpl
import kotlinx.collections.immutable.ImmutableList
import app.models.ArticleInfoModel
import garretix.viewmodel.GarretixViewState

/**
 * Renders each item when using LazyColumn's `items(...)`.
 * It calls GarretixComponent(...) for the actual item UI.
 */
class GarretixItemRenderer(
    private val items: List<Identifiable>,
    private val selectedParagraphComponent: MutableState<ImmutableList<ArticleInfoModel>>,
    private val viewModel: viewmodel.GarretixViewModel,
    private val adComponentProvider: AdComponentProviderImpl,
    private val screenState: GarretixViewState
) {
    @Composable
    operator fun invoke(
        lazyItem: LazyItemScope,
        p2: Int
    ) {
        // p2 comes from items(count = ...), so it must stay below items.size, otherwise the lookup
        // throws; the LazyItemScope is not used.
        val item = items[p2]
        GarretixComponent(
            selectedParagraphComponent,
            item,
            viewModel,
            adComponentProvider,
            screenState
        )
    }
}
