/*
 * Runs one of two actions on the SQLiteConnection passed in as input, chosen by kind. Kind 0
 * inserts a FeedEntryEntity through the feedEntryAdapter of a ModularContentDaoImpl. Any other
 * kind loads at most one frontend_ads row for a provider id, together with its ad providers. That
 * load reads one statement in two passes. The first pass collects ids as ArrayMap keys,
 * fetchAdProviders gets those lists, and after a reset the first row becomes a
 * FrontendAdEntityWrapper. The caller supplies the connection, so the caller decides where the
 * work runs.
 */
package database.dao.modular

import ad.frontend.dao.FrontendAdDao
import ads.AdProviderEntity
import ads.FrontendAdEntity
import ads.FrontendAdEntityWrapper
import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.feedentry.FeedEntryEntity

class AdProviderQuery2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : (Any?) -> Any? {

    // kind selects which of the two bound actions runs
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val connection = input as SQLiteConnection
                (target as ModularContentDaoImpl).feedEntryAdapter.insert(connection, argument as FeedEntryEntity)
                return Unit
            }
            else -> {
                // For kinds other than 0, target holds the provider id and argument holds the
                // FrontendAdDao. A wrong type throws ClassCastException when the function is
                // invoked.
                val currentAdProviderId = target as String
                val dao = argument as FrontendAdDao
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM frontend_ads WHERE current_ad_provider_id = ? LIMIT 1")
                try {
                    statement.bindText(1, currentAdProviderId)
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val garretixComponentIdIndex = getColumnIndexOrThrow(statement, "garretix_component_id")
                    val contentItemIdIndex = getColumnIndexOrThrow(statement, "content_item_id")
                    val currentAdProviderIdIndex = getColumnIndexOrThrow(statement, "current_ad_provider_id")
                    // Each distinct id gets one empty list, and the containsKey check skips
                    // repeats. With LIMIT 1 the map holds at most one key.
                    val tmpMap = ArrayMap<String, MutableList<AdProviderEntity>>()
                    while (statement.step()) {
                        val key = statement.getText(idIndex)
                        if (!tmpMap.containsKey(key)) {
                            tmpMap.put(key, ArrayList())
                        }
                    }
                    // Rewinds the still-bound statement so that the later step reads from the
                    // first row again.
                    statement.reset()
                    // The lists go to fetchAdProviders on the same connection before the row is
                    // read. The wrapper therefore gets whatever that call put in them.
                    dao.fetchAdProviders(connection, tmpMap)
                    var result: FrontendAdEntityWrapper? = null
                    if (statement.step()) {
                        val id = statement.getText(idIndex)
                        val garretixComponentId =
                            if (statement.isNull(garretixComponentIdIndex)) null else statement.getText(garretixComponentIdIndex)
                        val contentItemId =
                            if (statement.isNull(contentItemIdIndex)) null else statement.getText(contentItemIdIndex)
                        val adProviderId =
                            if (statement.isNull(currentAdProviderIdIndex)) null else statement.getText(currentAdProviderIdIndex)
                        val entity = FrontendAdEntity(id, garretixComponentId, contentItemId, adProviderId)
                        // getValue finds the key here because the first pass added a list for each
                        // id the query returned.
                        val providers = tmpMap.getValue(statement.getText(idIndex))
                        result = FrontendAdEntityWrapper(entity, providers)
                    }
                    // Null when no row has this provider id.
                    return result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
