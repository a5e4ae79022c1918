package app.database.ads

import ads.config4.AdsKeyValuePairsEntity
import java.util.ArrayList

/**
 * Transaction block of [KeyValuePairDaoImpl.upsertAll]: runs the default
 * [KeyValuePairDao.upsertAll] body of the DAO interface for [dao].
 */
internal fun replaceAllTransaction(
    dao: KeyValuePairDaoImpl,
    pairs: ArrayList<AdsKeyValuePairsEntity>,
): suspend () -> Unit = {
    object : KeyValuePairDao by dao {
        /**
         * Calling super on the delegated interface runs its default upsertAll body, while the
         * other members still forward to dao.
         */
        suspend fun replaceAllByDefault() = super.upsertAll(pairs)
    }.replaceAllByDefault()
}
