/*
 * Suspending wrapper that returns the result of FrontendAdDao.moveToNextAdProviderOnFailed for the
 * stored dao and adId.
 */
package database.dao.modular

import ad.frontend.dao.FrontendAdDao

class MoveToNextAdProviderCoroutine(
    val dao: ModularDaoImpl,
    val adId: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return FrontendAdDao.moveToNextAdProviderOnFailed(dao, adId)
    }
}
