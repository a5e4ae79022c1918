/*
 * Routes one callback through two unrelated jobs chosen by tag, and casts value, owner and
 * argument to the types that job needs. The first job hands a map to the DAO's nested-item
 * relationship fetch. The second job runs in two passes. It first collects the indices from a list
 * of IndexedValue entries, then looks each index up in the paging items and sends a Firebase item
 * event for video and header models. Mismatched types throw ClassCastException.
 */
package app.account.db

import account.model2.AccountNestedItemEntity
import app.analytics5.BaseAnalytics
import app.feed.ads.GoogleNativeAdItemModel
import app.feed.ads.GoogleMpuAdItemModel
import app.feed.ads.GoogleBannerAdItemModel
import app.feed.ads.MpuAdItemModel
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel
import app.feed.model.withIndex
import androidx.paging.compose.LazyPagingItems
import app.feed.model.Identifiable
import app.ui.compose.getOrNull
import app.watch.model.WatchHeaderItemModel
import app.watch.model.WatchVideoItemModel
import app.watch.viewmodel.WatchViewModel
import kotlin.collections.IndexedValue
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

/**
 * Function shared by two callers and selected by [tag]: tag 0 fills the nested items of a
 * relation map through the DAO, any other tag reports the items found at the given indices.
 */
class ItemUpdateFunction(val tag: Int, val owner: Any, val argument: Any) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (tag) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as ArrayMap<String, MutableList<AccountNestedItemEntity>>
                // When tag is 0, owner must be the DAO and argument the open connection, or these
                // casts throw.
                val dao = owner as AccountDao_Impl
                val connection = argument as SQLiteConnection
                dao.__fetchRelationshipaccountNestedItemAscomExamplePrivacyAccountAppAccountModelAccountNestedItemEntity_1(connection, items)
            }
            else -> {
                val preloadItems = value as List<Any?>
                val viewModel = owner as WatchViewModel
                val indexedItems = argument as LazyPagingItems<Identifiable>
                val alteredValue = preloadItems.size
                // Sized to the input list so the first pass never has to grow it. Every element
                // must be an IndexedValue, or the cast below throws.
                val alteredItems = ArrayList<Int>(alteredValue)
                for (item in preloadItems) {
                    val n = item as IndexedValue<*>
                    alteredItems.add(n.index)
                }

                // If the indices are [3, 7] and only index 3 has an item, index 7 is skipped and
                // at most one event is sent, for index 3.
                for (index in alteredItems) {
                    val n = indexedItems.getOrNull(index) ?: continue
                    val withIndexResult = n.withIndex(index)
                    
                    // The result of withIndex(index), not the raw item, decides the branch. The
                    // when has no else, so any unlisted type sends nothing, just like the ad
                    // types.
                    when (withIndexResult) {
                        is WatchVideoItemModel -> {
                            BaseAnalytics.sendFirebaseItemEvent(viewModel.watchInteractor, withIndexResult)
                        }
                        is WatchHeaderItemModel -> {
                            BaseAnalytics.sendFirebaseItemEvent(viewModel.watchInteractor, withIndexResult)
                        }
                        is MpuAdItemModel, is ValuationEngineSponsoredMpuAdItemModel, is PlaceholderAdItemModel, is GoogleBannerAdItemModel, is GoogleMpuAdItemModel, is GoogleNativeAdItemModel -> {
                            // No event is sent for these item types
                        }
                    }
                }
            }
        }
    }
}
