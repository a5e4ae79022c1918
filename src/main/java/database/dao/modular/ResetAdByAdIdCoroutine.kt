/*
 * Suspending wrapper that calls FrontendAdDao.resetAdByAdId with the stored dao and adId.
 */
package database.dao.modular

import ad.frontend.dao.FrontendAdDao

class ResetAdByAdIdCoroutine(
    val dao: ModularDaoImpl,
    val adId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        FrontendAdDao.resetAdByAdId(dao, adId)
    }
}
