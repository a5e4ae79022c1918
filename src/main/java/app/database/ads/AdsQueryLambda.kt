/*
 * Serves two unrelated call sites through one single-argument block, chosen by kind. Kind 0 is the
 * query that getConfigFlow passes to Room's createFlow. Room runs it when the observed table
 * changes, and it maps the first row of interstitial_ad_configuration to an entity, or yields null
 * when there is no row. Any other kind treats owner as a route prefix and returns an exit
 * transition for navigation, or null.
 */
package app.database.ads

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.text.startsWithAny

/** Reads the stored interstitial configuration (kind 0) or builds the exit transition for a route. */
internal class AdsQueryLambda(
    private val owner: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val __dao = owner as InterstitialConfigDaoImpl
                val conn = arg as SQLiteConnection
                val _sql: String = "SELECT * FROM interstitial_ad_configuration"
                val _stmt: SQLiteStatement = conn.prepare(_sql)
                try {
                    // Column indexes are looked up by name once, before stepping.
                    // getColumnIndexOrThrow fails if any column is missing, so renaming a column
                    // in the schema breaks this read immediately.
                    val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
                    val _columnIndexOfMinTriggerCount: Int = getColumnIndexOrThrow(_stmt, "min_trigger_count")
                    val _columnIndexOfInitialMinTriggerCount: Int = getColumnIndexOrThrow(_stmt, "initial_min_trigger_count")
                    val _columnIndexOfMinIntervalBetweenInterstitialsMinutes: Int = getColumnIndexOrThrow(_stmt, "min_interval_between_interstitials_minutes")
                    val _columnIndexOfTrigger: Int = getColumnIndexOrThrow(_stmt, "trigger")
                    val _columnIndexOfAdUnitId: Int = getColumnIndexOrThrow(_stmt, "interstitial_item_adUnitId")
                    val _columnIndexOfAdPlacement: Int = getColumnIndexOrThrow(_stmt, "interstitial_item_adPlacement")
                    val _columnIndexOfProviderType: Int = getColumnIndexOrThrow(_stmt, "interstitial_item_providerType")
                    val _columnIndexOfAmazonSlotUUID: Int = getColumnIndexOrThrow(_stmt, "interstitial_item_amazonSlotUUID")
                    val _result: ads.config4.InterstitialAdConfigurationEntity?
                    if (_stmt.step()) {
                        // Only the first row is read and step is never called again, so any
                        // further rows are ignored. Integer columns are read as Long and narrowed
                        // with toInt, which keeps only the low 32 bits of an out-of-range value.
                        val _tmpEntityId: Int = _stmt.getLong(_columnIndexOfEntityId).toInt()
                        val _tmpMinTriggerCount: Int = _stmt.getLong(_columnIndexOfMinTriggerCount).toInt()
                        val _tmpInitialMinTriggerCount: Int = _stmt.getLong(_columnIndexOfInitialMinTriggerCount).toInt()
                        val _tmpMinIntervalBetweenInterstitialsMinutes: Int = _stmt.getLong(_columnIndexOfMinIntervalBetweenInterstitialsMinutes).toInt()
                        // toTrigger throws IllegalArgumentException for any text other than the
                        // three names bind writes. The exception propagates out of this block
                        // after the finally closes the statement.
                        val _tmpTrigger: ads.interstitial3.FeedTrigger = InterstitialConfigDaoImpl.toTrigger(_stmt.getText(_columnIndexOfTrigger))
                        // The item is null only when all four of its columns are NULL. This
                        // matches bind, which writes four NULLs when the entity has no item.
                        val _tmpInterstitialItem: ads.interstitial3.InterstitialItemEntity?
                        if (_stmt.isNull(_columnIndexOfAdUnitId) && _stmt.isNull(_columnIndexOfAdPlacement) && _stmt.isNull(_columnIndexOfProviderType) && _stmt.isNull(_columnIndexOfAmazonSlotUUID)) {
                            _tmpInterstitialItem = null
                        } else {
                            val _tmpAdUnitId: String
                            _tmpAdUnitId = _stmt.getText(_columnIndexOfAdUnitId)
                            val _tmpAdPlacement: String
                            _tmpAdPlacement = _stmt.getText(_columnIndexOfAdPlacement)
                            val _tmpProviderType: ads.interstitial3.AdNetwork
                            // toProviderType also throws on unknown text, for example a provider
                            // name stored by a different mapping.
                            _tmpProviderType = InterstitialConfigDaoImpl.toProviderType(_stmt.getText(_columnIndexOfProviderType))
                            // amazonSlotUUID is the only nullable field of the item, so it alone
                            // gets its own NULL check.
                            val _tmpAmazonSlotUUID: String?
                            if (_stmt.isNull(_columnIndexOfAmazonSlotUUID)) {
                                _tmpAmazonSlotUUID = null
                            } else {
                                _tmpAmazonSlotUUID = _stmt.getText(_columnIndexOfAmazonSlotUUID)
                            }
                            _tmpInterstitialItem = ads.interstitial3.InterstitialItemEntity(_tmpAdUnitId,_tmpAdPlacement,_tmpProviderType,_tmpAmazonSlotUUID)
                        }
                        // The constructor order differs from the column order: the item comes
                        // second, right after the id, and the trigger comes last.
                        _result = ads.config4.InterstitialAdConfigurationEntity(_tmpEntityId,_tmpInterstitialItem,_tmpMinTriggerCount,_tmpInitialMinTriggerCount,_tmpMinIntervalBetweenInterstitialsMinutes,_tmpTrigger)
                    } else {
                        // An empty table gives null, so the flow emits null instead of failing.
                        _result = null
                    }
                    return _result
                } finally {
                    // Closing in finally releases the statement on a normal return and also when a
                    // converter throws.
                    _stmt.close()
                }
            }
            else -> {
                val scope = arg as AnimatedContentTransitionScope<NavBackStackEntry>
                // owner holds one route prefix here. It is wrapped in an array only so it can be
                // spread into startsWithAny's varargs.
                val routes = arrayOf(owner as String)
                val route = scope.targetState.destination.route
                // When startsWithAny finds no match for the target route, the outgoing screen
                // fades to 0.7 alpha over 300 ms. A matching route returns null instead of a
                // transition.
                if (!route.startsWithAny(*routes)) {
                    return fadeOut(targetAlpha = 0.7f, animationSpec = tween(300))
                } else {
                    return null
                }
            }
        }
    }
}
