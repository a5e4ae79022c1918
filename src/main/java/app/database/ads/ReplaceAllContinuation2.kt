package app.database.ads

import ads.config4.AdsKeyValuePairsEntity
import java.util.ArrayList

/**
 * Transaction block of [AdsKeyValuePairsDao_Impl.replaceAll]: runs the default
 * [AdsKeyValuePairsDao.replaceAll] body of the DAO interface for [dao].
 */
internal fun replaceAllTransaction(
    dao: AdsKeyValuePairsDao_Impl,
    pairs: ArrayList<AdsKeyValuePairsEntity>,
): suspend () -> Unit = {
    object : AdsKeyValuePairsDao by dao {
        /**
         * Calling super on the delegated interface runs its default replaceAll body, while the
         * other members still forward to dao.
         */
        suspend fun replaceAllByDefault() = super.replaceAll(pairs)
    }.replaceAllByDefault()
}
