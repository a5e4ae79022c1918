/*
 * Keeps one native page per screen id and the units built on it. fetchRecommendations gets or
 * creates the page, builds a unit, waits on taboolaPlacement.fetchItems and records the unit with
 * its items. removePlacement and clearAll clear and drop them. Every public method holds the mutex
 * for its whole body, so a cleanup waits for any fetch in progress.
 */
package taboola

import android.content.Context
import app.taboola2.LabeledDrawable
import app.taboola2.TaboolaScreen
import app.taboola2.TaboolaUnit
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import com.taboola.android.tblnative.TBLNativeUnit
import com.taboola.android.tblnative.TBLRecommendationItem
import com.taboola.android.tblnative.TBLRequestData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger2 as Logger

class TaboolaRecommendationsManager constructor(
    internal val context: Context,
    discoveryState: DiscoveryState,
    private val taboolaSdkConfiguration: LabeledDrawable,
) {
    private val mutex = Mutex()
    private val taboolaPlacement = discoveryState
    private val pageEntries = mutableListOf<TaboolaScreen>()
    internal val unitEntries = mutableListOf<TaboolaUnit>()

    /**
     * filter makes a copy, so removing from unitEntries inside forEach avoids a
     * ConcurrentModificationException; units are cleared before their page.
     */
    suspend fun removePlacement(screenId: String): Unit = mutex.withLock {
        unitEntries
            .filter { it.taboolaScreenId == screenId }
            .forEach { entry ->
                entry.taboolaNativeUnit.clear()
                unitEntries.remove(entry)
            }

        pageEntries
            .firstOrNull { it.taboolaScreenId == screenId }
            ?.let { screen ->
                screen.taboolaPage.clear()
                pageEntries.remove(screen)
            }
    }

    suspend fun clearAll() = mutex.withLock {
        pageEntries.forEach { it.taboolaPage.clear() }
        pageEntries.clear()
        unitEntries.forEach { it.taboolaNativeUnit.clear() }
        unitEntries.clear()
    }

    /**
     * Called only under the mutex; a new page uses the stem constant plus screenId and gets the
     * configured placeholder icon.
     */
    private fun getOrCreatePage(screenId: String): TaboolaScreen {
        return pageEntries.firstOrNull { it.taboolaScreenId == screenId } ?: Taboola.getNativePage(
            TAB_TYPE_TEXT, TABOOLA_HOMEPAGE_STEM + screenId
        ).let { nativePage ->
            nativePage.setImagePlaceholder(taboolaSdkConfiguration.icon)
            TaboolaScreen(screenId, nativePage).also { pageEntries.add(it) }
        }
    }

    /**
     * The screen id doubles as the request's view id, and count sets how many recommendations are
     * asked for.
     */
    private fun buildUnit(screen: TaboolaScreen, placementName: String, count: Int): TBLNativeUnit {
        val publisherInfo = TBLPublisherInfo(taboolaSdkConfiguration.description).setApiKey(taboolaSdkConfiguration.label)
        val requestData = TBLRequestData().setRecCount(count).setViewId(screen.taboolaScreenId)
        return screen.taboolaPage.build(placementName, publisherInfo, requestData, TaboolaCallback())
    }

    suspend fun fetchRecommendations(
        screenId: String,
        placementName: String,
        count: Int
    ): List<TBLRecommendationItem> {
        return mutex.withLock {
            try {
                val unit = buildUnit(getOrCreatePage(screenId), placementName, count)
                val items = taboolaPlacement.fetchItems(unit)
                unitEntries.add(TaboolaUnit(placementName, screenId, unit, items))
                items
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e(e)
                emptyList()
            }
        }
    }

    companion object {
        private const val TABOOLA_HOMEPAGE_STEM = "https://publisher.example/"
        private const val TAB_TYPE_TEXT = "text"
    }
}
