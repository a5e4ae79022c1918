/*
 * Sets current_ad_provider_id to adProviderId on the frontend_ads row with id adId. A null
 * adProviderId binds SQL NULL, which clears the column.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class UpdateAdProviderAction(adProviderId: String?, adId: String) : Function1<SQLiteConnection, Unit> {

    val adProviderId = adProviderId
    val adId = adId

    override operator fun invoke(c: SQLiteConnection) {
        val sql = "UPDATE frontend_ads SET current_ad_provider_id = ? WHERE id = ?"
        val _stmt: SQLiteStatement = c.prepare(sql)
        try {
            var _argIndex = 1
            val _tmpAdProviderId: String? = adProviderId
            if (_tmpAdProviderId == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpAdProviderId)
            }
            _argIndex = 2
            _stmt.bindText(_argIndex, adId)
            // A single step runs the update; if no row has adId, nothing changes and no error is
            // raised.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
