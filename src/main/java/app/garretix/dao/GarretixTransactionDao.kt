/*
 * Adds a whole-garretix save that writes the top-level entity, then its article info list, then
 * every component through insertAll.
 */
package app.garretix.dao

import app.garretix.model.GarretixEntity
import app.garretix.model.GarretixEntityWrapper

interface GarretixTransactionDao : GarretixComponentDao {
    suspend fun insertArticlesInfo(articlesInfo: List<app.garretix.model.GarretixArticleInfoEntity>)

    suspend fun updateAdProvider(entity: GarretixEntity)

    fun getGarretix(id: String): kotlinx.coroutines.flow.Flow<GarretixEntityWrapper?>

    /** Saves the garretix and its componentEntities and inserts everything into the database. */
    suspend fun saveGarretix(garretixEntityWrapper: GarretixEntityWrapper) {
        // Each step suspends until the previous one returns, so the entity is written before any
        // article or component.
        updateAdProvider(garretixEntityWrapper.entity)
        insertArticlesInfo(garretixEntityWrapper.articlesInfo)
        insertAll(garretixEntityWrapper.components)
    }
}
