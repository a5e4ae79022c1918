/*
 * Suspending wrapper that calls the DAO's refreshFeed with the stored categoryId.
 */
package database.dao.modular

class DeleteCategoryCoroutine(
    val dao: ModularPelvaVelDaoImpl,
    val categoryId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.refreshFeed(categoryId)
    }
}
