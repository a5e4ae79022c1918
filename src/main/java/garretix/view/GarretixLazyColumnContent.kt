/*
 * Builds the garretix LazyColumn. The header item is always added. While screenState is not
 * loading, a content item follows, and then one entry for each of content.components. Each of
 * those entries is keyed by its component's id, has a null content type and is drawn by
 * GarretixItemRenderer.
 */
package garretix.view

import ad.components.AdComponentProviderImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.models.ArticleInfoModel
import app.model3.GarretixModel
import kotlinx.collections.immutable.ImmutableList
import garretix.viewmodel.GarretixViewState

/**
 * Configures the content of the garretix LazyColumn.
 */
class GarretixLazyColumnContent(
    private val screenState: GarretixViewState,
    private val content: GarretixModel,
    private val isVisible: MutableState<Boolean>,
    private val pressedState: Any,
    private val bottomSheetHeight: State<Float>,
    private val viewModel: viewmodel.GarretixViewModel,
    private val articles: State<ImmutableList<ArticleInfoModel>>,
    private val selectedParagraphComponent: MutableState<ImmutableList<ArticleInfoModel>>,
    private val adComponentProvider: AdComponentProviderImpl
) : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        // 1) Header item
        p1.item {
            // bottomSheetHeight.value is read inside the item lambda, so the header recomposes
            // when the sheet height changes.
            headerImage(
                isVisible,
                screenState,
                pressedState,
                bottomSheetHeight.value
            )
        }

        // 2) If not loading, show the article section item first,
        //    then a big items(...) block for each component
        if (!screenState.isLoading) {
            p1.item {
                garretixContent(
                    isVisible,
                    content,
                    viewModel,
                    screenState,
                    articles
                )
            }

            // Each item's rendering logic
            val itemRenderer = GarretixItemRenderer(
                items = content.components,
                selectedParagraphComponent = selectedParagraphComponent,
                viewModel = viewModel,
                adComponentProvider = adComponentProvider,
                screenState = screenState
            )
            // count, key and contentType all index the same content.components list, so they stay
            // aligned. For example, three components take indexes 0 to 2 and sit at list positions
            // 2 to 4, after the header and the content item. Component ids must be unique, because
            // LazyColumn rejects duplicate keys.
            p1.items(
                count = content.components.size,
                key = ItemKeyProvider(
                    keyProvider = { it.id },
                    items = content.components
                ),
                contentType = ItemContentTypeFunction(
                    contentProvider = NullKeyFactory,
                    items = content.components
                ),
                itemContent = { index -> itemRenderer(this, index) }
            )
        }
    }
}
