/*
 * Suspending wrapper that calls FrontendAdDao.moveToLastAdProviderByAdId with the stored dao and
 * adId.
 */
package database.dao.modular

import ad.frontend.dao.FrontendAdDao

class MoveToLastAdProviderCoroutine(
    val dao: ModularDaoImpl,
    val adId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        FrontendAdDao.moveToLastAdProviderByAdId(dao, adId)
    }
}
