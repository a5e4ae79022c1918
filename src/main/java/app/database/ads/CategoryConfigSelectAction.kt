/*
 * One Function1 class does two unrelated jobs, chosen by selector. Selector 0 treats the argument
 * as a SQLite connection and dao as a CategoryAdDaoImpl, then reads the configuration row and
 * returns it, or null when the table is empty. Any other selector treats the argument as a Context
 * and dao as a WebView, and returns that WebView wrapped in a new FrameLayout. Callers must pair
 * each selector with matching argument types, because each cast throws ClassCastException on a
 * mismatch.
 */
package app.database.ads

import ads.config4.AdProviderEntity
import ads.config4.CategoryRetractableBannerAdConfigurationEntity
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("FunctionName")
internal class CategoryConfigSelectAction(
    private val selector: Int,
    private val dao: Any,
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (selector) {
            0 -> {
                val dao = dao as CategoryAdDaoImpl
                // The finally block closes this statement, so it is released whether the row is
                // read, the table is empty, or a column lookup throws.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection)
                    .prepare("SELECT * FROM category_retractable_ad_configuration")
                try {
                    // Indices are looked up by name, so SELECT * keeps working if the column order
                    // changes; a missing column throws here before any row is read.
                    val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
                    val _columnIndexOfShowRetractableBanner: Int =
                        getColumnIndexOrThrow(_stmt, "show_retractable_banner")
                    val _columnIndexOfAdProviders: Int =
                        getColumnIndexOrThrow(_stmt, "ad_providers")
                    val _columnIndexOfRefreshingTimeSeconds: Int =
                        getColumnIndexOrThrow(_stmt, "refreshing_time_seconds")
                    val _result: CategoryRetractableBannerAdConfigurationEntity?
                    if (_stmt.step()) {
                        val _tmpEntityId: Int =
                            _stmt.getLong(_columnIndexOfEntityId).toInt()
                        // Any nonzero stored value maps to true: 1 gives true, 0 gives false.
                        val _tmpShowRetractableBanner: Boolean =
                            _stmt.getLong(_columnIndexOfShowRetractableBanner).toInt() != 0
                        val _tmpAdProviders: String =
                            _stmt.getText(_columnIndexOfAdProviders)
                        // Decoded with the DAO's own converter, the same instance that encoded
                        // this text in the insert adapter.
                        val _tmpAdProviders_1: List<AdProviderEntity> =
                            dao.__adProvidersConverter.decodeItems(_tmpAdProviders)
                        val _tmpRefreshingTimeSeconds: Long =
                            _stmt.getLong(_columnIndexOfRefreshingTimeSeconds)
                        _result =
                            CategoryRetractableBannerAdConfigurationEntity(_tmpEntityId,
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
                val context = p1 as Context
                val frameLayout: ViewGroup = FrameLayout(context)
                val view: WebView = dao as WebView
                // Color 0 is fully transparent, so whatever is behind the WebView shows through;
                // visibility 0 is View.VISIBLE.
                view.setBackgroundColor(0)
                view.visibility = 0
                // -1 is MATCH_PARENT for both width and height, so the WebView fills the new
                // frame.
                frameLayout.addView(view, ViewGroup.LayoutParams(-1, -1))
                return frameLayout
            }
        }
    }
}
