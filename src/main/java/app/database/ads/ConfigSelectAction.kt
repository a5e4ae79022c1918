/*
 * One Function1 class does two unrelated jobs, chosen by selector. Selector 0 treats the argument
 * as a SQLite connection and dao as a BriefingAdDaoImpl. It reads the briefing configuration row,
 * rebuilds the entity and returns it, or returns null when the table is empty. Any other selector
 * treats the argument as a NavDeepLinkDslBuilder and dao as a String, sets that string as the deep
 * link's URI pattern and returns Unit. Each cast throws ClassCastException if the arguments do not
 * match the selector.
 */
package app.database.ads

import ads.config4.AdProviderEntity
import ads.config4.BriefingRetractableBannerAdConfigurationEntity
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("FunctionName")
internal class ConfigSelectAction(
    private val selector: Int,
    private val dao: Any,
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (selector) {
            0 -> {
                val dao = dao as BriefingAdDaoImpl
                // The finally block below closes the statement on every path, including a throw
                // from a column lookup.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection)
                    .prepare("SELECT * FROM briefing_retractable_ad_configuration")
                try {
                    // Columns are resolved by name, so the order of SELECT * does not matter; a
                    // missing column throws here.
                    val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
                    val _columnIndexOfShowRetractableBanner: Int =
                        getColumnIndexOrThrow(_stmt, "show_retractable_banner")
                    val _columnIndexOfAdProviders: Int =
                        getColumnIndexOrThrow(_stmt, "ad_providers")
                    val _columnIndexOfRefreshingTimeSeconds: Int =
                        getColumnIndexOrThrow(_stmt, "refreshing_time_seconds")
                    val _result: BriefingRetractableBannerAdConfigurationEntity?
                    if (_stmt.step()) {
                        val _tmpEntityId: Int =
                            _stmt.getLong(_columnIndexOfEntityId).toInt()
                        // Any nonzero value reads back as true, matching the 1 or 0 written by the
                        // insert adapter.
                        val _tmpShowRetractableBanner: Boolean =
                            _stmt.getLong(_columnIndexOfShowRetractableBanner).toInt() != 0
                        val _tmpAdProviders: String =
                            _stmt.getText(_columnIndexOfAdProviders)
                        // Uses the BriefingAdDaoImpl converter, the same instance its insert
                        // adapter encodes with.
                        val _tmpAdProviders_1: List<AdProviderEntity> =
                            dao.__adProvidersConverter.decodeItems(_tmpAdProviders)
                        val _tmpRefreshingTimeSeconds: Long =
                            _stmt.getLong(_columnIndexOfRefreshingTimeSeconds)
                        _result =
                            BriefingRetractableBannerAdConfigurationEntity(_tmpEntityId,
                                _tmpShowRetractableBanner, _tmpAdProviders_1,
                                _tmpRefreshingTimeSeconds)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val builder = p1 as NavDeepLinkDslBuilder
                // In this branch dao carries the pattern string, not a DAO.
                builder.uriPattern = dao as String
            }
        }
        // Only the non-zero selector reaches this line, because selector 0 returns from inside the
        // try block.
        return Unit
    }
}
