/*
 * Moves a stored do-not-sell flag into the consent repository. perform reads the flag once from
 * the preferences DataStore reached through the legacy SellDataStore's context. It maps true to a
 * voluntary opt-in and false to a CCPA opt-out, and only logs for any other value. It then clears
 * those preferences.
 */
package app.callback

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.datastore.ClearCacheLambda
import app.datastore.SellDataStore
import app.datastore.SellMyDataFlow
import kotlinx.coroutines.flow.first
import privacy.ConsentMode
import privacy.ConsentRecordRepository

class DoNotSellMigrator(
    val doNotSellDataStoreLegacy: SellDataStore,
    val consentRecordRepository: ConsentRecordRepository
) : SuspendAction {

    override suspend fun perform() {
        val context: Context = doNotSellDataStoreLegacy.context
        val value: DataStore<Preferences> = with(SellDataStore) { context.doNotSellDataStore }
        // first() suspends until the store emits once and takes only that current value, so later
        // changes are not seen.
        val shouldNotSellData = SellMyDataFlow(value.data).first()
        val logger = timber.log.Timber.Forest
        logger.tag("DoNotSellMigration")
        logger.d("DNS migration flag: $shouldNotSellData")
        // A null flag reaches the else branch, so no consent record is written and only the debug
        // log is produced.
        when (shouldNotSellData) {
            true -> consentRecordRepository.updatePrivacyData(
                ConsentMode.OPT_IN_VOLUNTARY,
                null,
                4223370240L
            )

            false -> consentRecordRepository.updatePrivacyData(ConsentMode.OPT_OUT_CCPA, null, 4223370240L)
            else -> {
                logger.tag("DoNotSellMigration")
                logger.d("DNS migration is not required")
            }
        }
        // Runs after every branch, so the cache-clearing lambda is applied to the preferences
        // whether or not a consent update was made, provided the earlier calls return normally.
        value.edit { ClearCacheLambda()(it) }
    }
}
