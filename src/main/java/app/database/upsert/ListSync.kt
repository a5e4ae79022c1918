/*
 * Brings the stored categories in line with a new list. An empty store takes the new items
 * directly. Otherwise, stored items whose ids are absent from the new list go to upsertList, and
 * each new item is merged with its stored copy by id before going to upsertItems.
 */
package app.database.upsert

import app.categories.CategoryMerger
import category.CategoryEntity

object ListSync {
    suspend fun syncList(
        store: UpsertableStore<CategoryEntity, String>,
        items: List<CategoryEntity>,
        getAll: suspend () -> List<CategoryEntity>,
        merger: CategoryMerger
    ) {
        val existing = getAll()
        if (existing.isEmpty()) {
            store.upsertItems(items)
            return
        }
        // associateBy keeps the last item for each id, so duplicate ids collapse to one entry. For
        // example, stored {a,b} and new {b,c} give toDelete [a] and toInsert [merged b, c].
        val existingById = existing.associateBy { it.idValue }
        val newById = items.associateBy { it.idValue }
        // Stored items that no longer appear in the new list.
        val toDelete = existingById.entries
            .filter { newById[it.key] == null }
            .map { it.value }
        if (toDelete.isNotEmpty()) store.upsertList(ArrayList(toDelete))
        val toInsert = newById.entries.map { (id, newItem) ->
            val old = existingById[id]
            if (old == null) newItem else merger(old, newItem)
        }
        if (toInsert.isNotEmpty()) store.upsertItems(toInsert)
    }
}
