/*
 * Turns a lazy list index into the key that keyProvider derives from the item there; an index out
 * of range throws.
 */
package garretix.view

import app.feed.model.Identifiable

/**
 * Item key provider:
 * `{ it -> keyProvider.invoke(items[it]) }`
 */
class ItemKeyProvider(
    private val keyProvider: (Identifiable) -> Any,
    private val items: List<Identifiable>
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        val currentItem = items[p1]
        return keyProvider.invoke(currentItem)
    }
}
