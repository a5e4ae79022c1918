/*
 * Dispatches by kind between an ad-shown callback and two batch inserts. For kind 0, a true
 * argument sets the shared shown flag and swaps the cached holder for a copy of itself. A false
 * argument changes nothing. The other kinds pass a connection and a list of rows to a DAO's insert
 * adapter.
 */
package app.adview

import androidx.compose.runtime.MutableState
import ads.config3.NimbusAdConfig
import nimbus.holder.NimbusHolderStateUpdater
import app.garretix.dao.GarretixDao
import database.dao.modular.ModularPelvaVelDaoImpl
import androidx.sqlite.SQLiteConnection

/**
 * Kind 0 marks the ad as shown and refreshes its cached holder; kinds 1 and 2 insert a list of rows.
 */
class NimbusAdActionLambda(val kind: Int, val target: Any, val value: Any) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                if (arg as Boolean) {
                    val newValue = true
                    (value as MutableState<Boolean>).value = newValue
                    val holderCache = NimbusHolderStateUpdater.instance
                    val adKey = target as NimbusAdConfig
                    // Without a cached holder for this key, only the flag changes.
                    val holder = holderCache.get(adKey)
                    if (holder != null) {
                        holderCache.replaceIfPresent(adKey, holder.copy())
                    }
                }
                return Unit
            }
            1 -> {
                // Kind 1 writes ad provider rows. Any kind other than 0 or 1 writes article info
                // rows through a different DAO.
                val connection = arg as SQLiteConnection
                (target as ModularPelvaVelDaoImpl).__insertAdapterOfAdProviderEntity.insert(connection, value as List<ads.AdProviderEntity>)
                return Unit
            }
            else -> {
                val connection = arg as SQLiteConnection
                (target as GarretixDao).__insertAdapterOfGarretixArticleInfoEntity.insert(connection, value as List<app.garretix.model.GarretixArticleInfoEntity>)
                return Unit
            }
        }
    }
}
