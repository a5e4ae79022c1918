/*
 * Turns a lazy list index into a content type by passing the item at that index to NullKeyFactory.
 */
package garretix.view

import app.feed.model.Identifiable

/**
 * Item content-type provider:
 * `{ it -> contentProvider.invoke(items[it]) }`
 */
class ItemContentTypeFunction(
    private val contentProvider: NullKeyFactory,
    private val items: List<Identifiable>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        val currentItem = items[p1]
        return contentProvider.invoke(currentItem)
    }
}
