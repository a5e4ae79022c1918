/*
 * Suspending wrapper that returns FrontendAdDao.resetAdFallbacksToFirstAd for the stored dao and
 * the whole set of adIds.
 */
package database.dao.modular

import ad.frontend.dao.FrontendAdDao

class ResetAdFallbacksCoroutine(
    val dao: ModularDaoImpl,
    val adIds: Set<String>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return FrontendAdDao.resetAdFallbacksToFirstAd(dao, adIds)
    }
}
