/*
 * Bundles three unrelated jobs behind one function chosen by kind. Kind 0 runs a raw query on a
 * connection and assembles ModularItemEntityWrapper results with their related groups. Kind 1
 * updates which ad provider a frontend ad points at, and any other kind appends an ad request to a
 * collector. The meanings of owner, payload and p1 change with kind, and each branch casts them to
 * the types it needs.
 */
package database.dao.modular

import garretix.view.GarretixAdCollector
import ads.config3.AdRequestInfo
import androidx.collection.ArrayMap
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.chip.ChipGroupEntityWrapper
import app.content.ContentItemEntityWrapper
import app.content.ContentItemModuleJunctionEntity
import app.feed.modular.ContentGroupEntityWrapper
import app.feed.modular.ModularItemEntity
import app.feed.modular.ModularItemEntityWrapper
import app.sponsored.SponsoredGroupEntityWrapper
import storyteller.StorytellerGroupEntityWrapper

class ModularDaoAction(
    val kind: Int,
    val owner: Any?,
    val payload: Any
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val dao = payload as ModularPelvaVelDaoImpl
                val connection = p1 as SQLiteConnection
                val wrapper = owner as RoomRawQuery
                val statement = connection.prepare(wrapper.sql)
                // Parameters are bound before the first step; the statement is closed in the
                // finally block whether the read succeeds or throws.
                wrapper.getBindingFunction().invoke(statement)
                return try {
                    val items = ArrayList<ModularItemEntityWrapper>()
                    // Both columns must be in the query's result, or getColumnIndexOrThrow throws
                    // and the finally block still closes the statement.
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val feedCategoryIdColumn = getColumnIndexOrThrow(statement, "feed_category_id")
                    val contentItems = ArrayMap<String, ContentItemEntityWrapper?>()
                    val junctions = ArrayMap<String, ContentItemModuleJunctionEntity?>()
                    val sponsoredGroups = ArrayMap<String, SponsoredGroupEntityWrapper?>()
                    val contentGroups = ArrayMap<String, ContentGroupEntityWrapper?>()
                    val chipGroups = ArrayMap<String, ChipGroupEntityWrapper?>()
                    val storytellerGroups = ArrayMap<String, StorytellerGroupEntityWrapper?>()
                    // The first pass only collects row ids as map keys with null values; duplicate
                    // ids collapse, so rows a, b, a leave two keys in each map.
                    while (statement.step()) {
                        contentItems.put(statement.getText(idColumn), null)
                        junctions.put(statement.getText(idColumn), null)
                        sponsoredGroups.put(statement.getText(idColumn), null)
                        contentGroups.put(statement.getText(idColumn), null)
                        chipGroups.put(statement.getText(idColumn), null)
                        storytellerGroups.put(statement.getText(idColumn), null)
                    }
                    // Rewinds the statement so the second loop reads the same rows again; the
                    // bindings set above stay in place.
                    statement.reset()
                    // Each fetch gets the connection and a map keyed by every id, and the second
                    // pass reads whatever each map holds afterwards; a key left null gives a null
                    // relation in the wrapper. With no rows, the maps are empty and an empty list
                    // is returned.
                    dao.fetchModuleContentItems(connection, contentItems)
                    dao.fetchContentItemModuleJunctions(connection, junctions)
                    dao.fetchSponsoredGroups(connection, sponsoredGroups)
                    dao.fetchContentGroups(connection, contentGroups)
                    dao.fetchChipGroups(connection, chipGroups)
                    dao.fetchStorytellerGroups(connection, storytellerGroups)
                    // The second pass builds one wrapper per row, so rows a, b, a still give three
                    // wrappers, and the two for a share the same related objects.
                    while (statement.step()) {
                        items.add(
                            ModularItemEntityWrapper(
                                entity = ModularItemEntity(
                                    id = statement.getText(idColumn),
                                    feedCategoryId = statement.getText(feedCategoryIdColumn)
                                ),
                                contentItem = contentItems.get(statement.getText(idColumn)),
                                contentItemJunction = junctions.get(statement.getText(idColumn)),
                                sponsoredGroup = sponsoredGroups.get(statement.getText(idColumn)),
                                contentGroup = contentGroups.get(statement.getText(idColumn)),
                                chipGroup = chipGroups.get(statement.getText(idColumn)),
                                storytellerGroup = storytellerGroups.get(statement.getText(idColumn))
                            )
                        )
                    }
                    items
                } finally {
                    statement.close()
                }
            }
            // Points the frontend_ads row whose id is adId at the provider id held in owner; p1
            // must be the connection.
            1 -> {
                val adId = payload as String
                val connection = p1 as SQLiteConnection
                val sql = "UPDATE frontend_ads SET current_ad_provider_id = ? WHERE id = ?"
                val statement = connection.prepare(sql)
                return try {
                    val previousProviderId = owner as String?
                    if (previousProviderId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, previousProviderId)
                    }
                    statement.bindText(2, adId)
                    // A single step runs the update; when no row has id adId, nothing changes and
                    // no error is raised.
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            else -> {
                // This branch needs no connection: p1 is ignored and the request is simply
                // appended to the collector's adItems.
                val collector = owner as GarretixAdCollector
                val requestInfo = payload as AdRequestInfo
                collector.adItems.add(requestInfo)
                return Unit
            }
        }
    }
}
