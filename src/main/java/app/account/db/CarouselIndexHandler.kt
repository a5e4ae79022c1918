/*
 * Dispatches on kind. Kind 0 passes a map of nested-item lists keyed by id to the dao's
 * nested-item relationship fetch, using the connection held in argument. Any other kind reports
 * visible carousel positions through the callback held in argument.
 */
package app.account.db

import account.model2.AccountNestedItemEntity
import app.feed.model.Identifiable
import androidx.collection.ArrayMap

class CarouselIndexHandler(
    val kind: Int,
    val receiver: Any,
    val argument: Any,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Loads the nested items into the map keyed by section id
                @Suppress("UNCHECKED_CAST")
                val carouselItems = value as ArrayMap<String, MutableList<AccountNestedItemEntity>>
                (receiver as AccountDao_Impl).__fetchRelationshipaccountNestedItemAscomExamplePrivacyAccountAppAccountModelAccountNestedItemEntity(argument as androidx.sqlite.SQLiteConnection, carouselItems)
            }

            else -> {
                // Event emission for visible carousel items
                @Suppress("UNCHECKED_CAST")
                val visibleItems = value as List<Int>
                @Suppress("UNCHECKED_CAST")
                val adapterItems = receiver as kotlinx.collections.immutable.ImmutableList<Identifiable>
                // Each visible position indexes the receiver list, and getOrNull skips positions
                // outside it; with three items, the positions [0, 5] report only the first item,
                // tagged "carousel".
                visibleItems.mapNotNull { entry ->
                    val adapterItem = adapterItems.getOrNull(entry)
                    adapterItem?.let { item ->
                        @Suppress("UNCHECKED_CAST")
                        (argument as Function2<Identifiable, String, Unit>).invoke(item, "carousel")
                    }
                }
            }
        }
    }
}
