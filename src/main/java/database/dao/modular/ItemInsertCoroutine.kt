/*
 * Suspending task that runs ModularItemWriteAction with kind 0 on the wrapped entity's inner
 * entity, inside a writable transaction on the DAO's database.
 */
package database.dao.modular

import androidx.room.util.performSuspending
import storyteller.StorytellerGroupEntityWrapper

class ItemInsertCoroutine(
    val dao: ModularDaoImpl,
    val entity: StorytellerGroupEntityWrapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Writable transaction on the DAO's database
        performSuspending(dao.database, false, true, ModularItemWriteAction(0, dao, entity.entity))
    }
}
