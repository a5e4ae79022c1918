package app.feed.taboola

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.feed.ads.AdFormat
import app.feed.ads.TaboolaItemModel
import app.feed.ads.TaboolaSponsoredLoadingItemModelWithCustomTag
import app.feed.model.LayoutMode
import app.remote.RemoteStorageHolder
import app.remoteconfig.FirebaseConfigValueReader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.taboola.android.tblnative.TBLRecommendationItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import taboola.loader.TaboolaItemCallback

/**
 * TaboolaFeedSource over the app's remote config reader (the Remote Config stand-in's defaults) and
 * a recording item loader (the project's only loader is not in the build).
 */
@RunWith(RobolectricTestRunner::class)
class TaboolaFeedSourceTest {

    private val remoteConfig = FirebaseRemoteConfig(ApplicationProvider.getApplicationContext<Context>())
    private val loader = RecordingLoader()
    private val source = TaboolaFeedSource(RemoteStorageHolder(FirebaseConfigValueReader(remoteConfig, Gson())), loader)
    private val items = listOf(loading("feed/inhouse_top"), loading("feed/partner_mid"), loading("feed/other"))

    private fun configure(fragments: String) =
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("sponsored_taboola_inhouse_ad" to fragments))

    private fun load() = runBlocking { source.loadRecommendations("home", "/home", items, LayoutMode.GRID, "ts-1") }

    @Test
    fun itemsWhoseAdUnitHoldsAConfiguredFragmentAreFetchedAsCustomTag() {
        configure(" inhouse , ,partner")
        load()

        val call = loader.fetches.single()
        assertEquals(listOf("home", "/home", LayoutMode.GRID, "ts-1"), call - call[2])
        @Suppress("UNCHECKED_CAST")
        val sent = call[2] as List<TaboolaSponsoredLoadingItemModelWithCustomTag>
        assertEquals(items, sent.map { it.model })
        assertEquals(listOf(true, true, false), sent.map { it.isCustomTag })
    }

    @Test
    fun fragmentsAreKeptUntilRefreshButABlankConfigIsReadAgain() {
        configure("")
        load()
        configure("inhouse")
        load() // nothing was kept from the blank value: the new one is read
        configure("partner")
        load() // kept from the previous load
        source.refresh()
        load()

        assertEquals(
            listOf(listOf(false, false, false), listOf(true, false, false), listOf(true, false, false), listOf(false, true, false)),
            loader.fetches.map { call -> (call[2] as List<*>).map { (it as TaboolaSponsoredLoadingItemModelWithCustomTag).isCustomTag } },
        )
        assertEquals(1, loader.resets)
    }

    private fun loading(adUnitId: String) = TaboolaItemModel.Loading("id-$adUnitId", adUnitId, "placement", AdFormat.BANNER)
}

/** Records the fetches it is asked for. */
private class RecordingLoader : TaboolaItemCallback {
    val fetches = mutableListOf<List<Any>>()
    var resets = 0
    private val state = MutableStateFlow<Map<String, Any>>(emptyMap())

    override fun onItem(item: TBLRecommendationItem) = Unit
    override fun reset() { resets++ }
    override fun onMessage(message: String) = Unit
    override fun fetchRecommendations(groupId: String, screenName: String, recommendations: ArrayList<TaboolaSponsoredLoadingItemModelWithCustomTag>, layoutMode: LayoutMode, area: String): Unit? {
        fetches += listOf(groupId, screenName, ArrayList(recommendations), layoutMode, area)
        return Unit
    }
    override fun getScope(): MutableStateFlow<*> = state
}
