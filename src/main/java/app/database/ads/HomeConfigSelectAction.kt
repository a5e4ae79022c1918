/*
 * One Function1 class serves two unrelated jobs chosen by selector. Selector 0 treats the argument
 * as a SQLite connection and dao as a HomeAdDaoImpl. It reads the home configuration row and
 * returns it, or null when the table is empty. Any other selector treats the argument as a
 * navigation transition scope and dao as a String. It returns a fade-in animation when
 * startsWithAny is false for the initial destination's route checked against that string, and null
 * otherwise. Each cast throws ClassCastException if the arguments do not fit the selector.
 */
package app.database.ads

import ads.config4.AdProviderEntity
import ads.config4.HomeRetractableBannerAdConfigurationEntity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.text.startsWithAny
import androidx.compose.animation.fadeIn

@Suppress("FunctionName")
internal class HomeConfigSelectAction(
    private val selector: Int,
    private val dao: Any,
) : Function1<Any, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any? {
        when (selector) {
            0 -> {
                val dao = dao as HomeAdDaoImpl
                // The finally block closes the statement on every path, including an empty table
                // or a failed column lookup.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection)
                    .prepare("SELECT * FROM home_retractable_ad_configuration")
                try {
                    // Looking columns up by name keeps SELECT * independent of column order; a
                    // missing column throws here.
                    val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
                    val _columnIndexOfShowRetractableBanner: Int =
                        getColumnIndexOrThrow(_stmt, "show_retractable_banner")
                    val _columnIndexOfAdProviders: Int =
                        getColumnIndexOrThrow(_stmt, "ad_providers")
                    val _columnIndexOfRefreshingTimeSeconds: Int =
                        getColumnIndexOrThrow(_stmt, "refreshing_time_seconds")
                    val _result: HomeRetractableBannerAdConfigurationEntity?
                    if (_stmt.step()) {
                        val _tmpEntityId: Int =
                            _stmt.getLong(_columnIndexOfEntityId).toInt()
                        // Any nonzero stored value is true, matching the 1 or 0 written by the
                        // insert adapter.
                        val _tmpShowRetractableBanner: Boolean =
                            _stmt.getLong(_columnIndexOfShowRetractableBanner).toInt() != 0
                        val _tmpAdProviders: String =
                            _stmt.getText(_columnIndexOfAdProviders)
                        // Uses the DAO's adProvidersConverter, the same instance that encoded this
                        // text on insert.
                        val _tmpAdProviders_1: List<AdProviderEntity> =
                            dao.adProvidersConverter.decodeItems(_tmpAdProviders)
                        val _tmpRefreshingTimeSeconds: Long =
                            _stmt.getLong(_columnIndexOfRefreshingTimeSeconds)
                        _result =
                            HomeRetractableBannerAdConfigurationEntity(_tmpEntityId,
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
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                // In this branch dao carries a route string, not a DAO; when the check is true no
                // animation is returned.
                if (!scope.initialState.destination.route.startsWithAny(dao as String)) {
                    // The fade lasts 300 ms and starts at alpha 0.7 rather than fully transparent,
                    // so the incoming screen is mostly visible from the first frame.
                    return fadeIn(tween(300), 0.7f)
                }
            }
        }
        // Reached only by the non-zero selector when the route check is true; selector 0 always
        // returns inside the try block.
        return null
    }
}
