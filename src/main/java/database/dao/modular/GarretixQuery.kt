/*
 * Runs one of two actions on the SQLiteConnection passed as input, chosen by kind. Kind 0 inserts
 * a ContentItemGroupJunctionEntity through ModularPelvaVelDaoImpl. Any other kind loads a
 * smarticles row with its article infos and components into a GarretixEntityWrapper. The load uses
 * one statement in two passes. The first step loop records each garretix_id as a key in two
 * ArrayMaps, and the GarretixDao fills both maps on the same connection. After a reset, the first
 * row is read into a GarretixEntity and paired with the two lists by its id.
 */
package database.dao.modular

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.content.ContentItemGroupJunctionEntity
import app.garretix.dao.GarretixDao
import app.garretix.model.GarretixArticleInfoEntity
import app.garretix.model.GarretixComponentEntityWrapper as GarretixContentEntity
import app.garretix.model.GarretixEntity
import app.garretix.model.GarretixEntityWrapper

class GarretixQuery(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : (Any?) -> Any? {

    // kind selects which of the two bound actions runs
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 never reaches the query path and returns Unit after the insert.
                val connection = input as SQLiteConnection
                (target as ModularPelvaVelDaoImpl).__insertAdapterOfContentItemGroupJunctionEntity.insert(
                    connection,
                    argument as ContentItemGroupJunctionEntity
                )
                return Unit
            }
            else -> {
                // For this kind the target is the garretix id and the argument is the DAO.
                val garretixId = target as String
                val dao = argument as GarretixDao
                val connection = input as SQLiteConnection
                // The query has no LIMIT, so the first loop may see several rows. Each distinct id
                // still gets one key in each map.
                val statement = connection.prepare("SELECT * FROM smarticles WHERE garretix_id = ?")
                try {
                    statement.bindText(1, garretixId)
                    // getColumnIndexOrThrow throws if a column is missing from the result, before
                    // any row is read.
                    val garretixIdIndex = getColumnIndexOrThrow(statement, "garretix_id")
                    val contentItemIdIndex = getColumnIndexOrThrow(statement, "content_item_id")
                    val titleIndex = getColumnIndexOrThrow(statement, "title")
                    val imageUrlIndex = getColumnIndexOrThrow(statement, "image_url")
                    val summarizedLabelIndex = getColumnIndexOrThrow(statement, "summarized_label")
                    val coverageLabelIndex = getColumnIndexOrThrow(statement, "coverage_label")
                    val categoryNameIndex = getColumnIndexOrThrow(statement, "category_name")
                    val providerIndex = getColumnIndexOrThrow(statement, "provider")
                    // Two maps share the same garretix ids so article infos and contents can each
                    // be fetched in one batch.
                    val articleInfoMap = ArrayMap<String, MutableList<GarretixArticleInfoEntity>>()
                    val contentMap = ArrayMap<String, MutableList<GarretixContentEntity>>()
                    while (statement.step()) {
                        val articleInfoKey = statement.getText(garretixIdIndex)
                        if (!articleInfoMap.containsKey(articleInfoKey)) {
                            articleInfoMap.put(articleInfoKey, ArrayList())
                        }
                        // The id is read again rather than reused, which gives the same key as
                        // articleInfoKey for the same row.
                        val contentKey = statement.getText(garretixIdIndex)
                        if (!contentMap.containsKey(contentKey)) {
                            contentMap.put(contentKey, ArrayList())
                        }
                    }
                    // Rewinding keeps the bound garretix id, so the next step reads from the first
                    // row again after both maps are filled.
                    statement.reset()
                    // Both loaders use the connection this query runs on, and both run before the
                    // entity is built.
                    dao.loadGarretixArticles(connection, articleInfoMap)
                    dao.loadGarretixComponents(connection, contentMap)
                    var result: GarretixEntityWrapper? = null
                    if (statement.step()) {
                        val id = statement.getText(garretixIdIndex)
                        val contentItemId =
                            if (statement.isNull(contentItemIdIndex)) null else statement.getText(contentItemIdIndex)
                        // Unlike content_item_id, these text columns are read without isNull
                        // checks.
                        val title = statement.getText(titleIndex)
                        val imageUrl = statement.getText(imageUrlIndex)
                        val summarizedLabel = statement.getText(summarizedLabelIndex)
                        val coverageLabel = statement.getText(coverageLabelIndex)
                        val categoryName = statement.getText(categoryNameIndex)
                        val provider = statement.getText(providerIndex)
                        val entity = GarretixEntity(
                            id,
                            contentItemId,
                            title,
                            imageUrl,
                            summarizedLabel,
                            coverageLabel,
                            categoryName,
                            provider
                        )
                        // getValue finds both keys here because the first pass added this id to
                        // both maps.
                        val articleInfos = articleInfoMap.getValue(statement.getText(garretixIdIndex))
                        val contents = contentMap.getValue(statement.getText(garretixIdIndex))
                        result = GarretixEntityWrapper(entity, articleInfos, contents)
                    }
                    // Null when no garretix has this id. Only the first matching row is used.
                    return result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
