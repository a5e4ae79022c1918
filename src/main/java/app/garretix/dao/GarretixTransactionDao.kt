package app.garretix.dao

import app.garretix.model.GarretixEntity
import app.garretix.model.GarretixEntityWrapper

interface GarretixTransactionDao : ModularGarretixDao, GarretixDao2 {
    suspend fun updateAdProvider(entity: GarretixEntity)

    fun getGarretix(id: String): kotlinx.coroutines.flow.Flow

    /** Saves the garretix and its componentEntities and inserts everything into the database. */
    suspend fun saveGarretix(garretixEntityWrapper: GarretixEntityWrapper) {
        updateAdProvider(garretixEntityWrapper.entity)
        insertArticlesInfo(garretixEntityWrapper.articlesInfo)
        insertAll(garretixEntityWrapper.components)
    }
}
