/*
 * One Function1 whose behaviour is picked by kind. Kind 0 reads the navigation bar configuration
 * through a NavigationBarRepository owner, and kind 1 schedules a retry for a briefing ad. Any
 * other kind fills in a deep-link builder, using owner as the URI pattern. The owner and argument
 * types must match the kind, or the casts throw.
 */
package app.navigation2

import app.database.schema.FeedTypeListType
import app.navbar.FeedType
import app.navbar.NavigationBarConfigurationEntity as NavigationBarConfiguration
import ads.briefing.BriefingBackgroundAd
import briefing.ads.polling.BriefingAdsPreloaderPolling
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

class NavigationBarActions(
    private val owner: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val statement = p1 as SQLiteConnection

            (owner as NavigationBarRepository).run {
                // The query can return many rows, but only the first is read; an empty table
                // yields null.
                statement.prepare(sql = "SELECT * from navigation_bar").use { stmt ->
                    val entityIdColIndex = getColumnIndexOrThrow(stmt, "entity_id")
                    val navigationBarItemsColIndex = getColumnIndexOrThrow(stmt, "items")

                    if (stmt.step()) {
                        NavigationBarConfiguration(

                            entityId = stmt.getLong(index = entityIdColIndex).toInt(),

                            navigationBarItems = gson.gson.fromJson<List<FeedType>>(
                                stmt.getText(index = navigationBarItemsColIndex),
                                FeedTypeListType().type,
                            ),
                        )
                    } else {
                        null
                    }
                }
            }
        }

        1 -> {
            val loadedAd = p1 as BriefingBackgroundAd

            (owner as BriefingAdsPreloaderPolling).scheduleRetry(
                retryAt = System.currentTimeMillis() + BriefingAdsPreloaderPolling.RETRY_INTERVAL,
                ad = loadedAd,
            )
        }

        else -> {
            val deepLink = p1 as NavDeepLinkDslBuilder

            deepLink.uriPattern = owner as String
            deepLink.action = "android.intent.action.VIEW"
            // Returns Unit explicitly so that this branch also produces a value for the Any?
            // result.
            Unit
        }
    }
}
