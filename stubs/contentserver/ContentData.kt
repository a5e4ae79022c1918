// The local replacement of the content server that the app reads (contentappapi.ContentAppAPI at
// backend_base_url, localhost:8443), for the start and the tests: the data it serves, read from
// content-data.json beside this file. No part of the app; the app's own client code calls it.
package contentserver

import com.google.gson.Gson
import java.io.File

/** What content-data.json holds: the categories, publishers, articles, chips, videos and pushes the server answers from. */
class ContentData(
    val categories: List<Category> = emptyList(),
    val publishers: List<Publisher> = emptyList(),
    val articles: List<Article> = emptyList(),
    val chips: List<Chip> = emptyList(),
    val chipsTitle: String = "",
    val videos: List<Video> = emptyList(),
    val notifications: List<Notification> = emptyList(),
    val entryPoints: EntryPoints? = null,
    val application: Application? = null,
    val privacy: Privacy? = null,
    val account: Account? = null,
    val toolbar: Toolbar? = null,
) {
    class Category(val id: String, val name: String, val imageUrl: String, val popularity: Int)
    class Publisher(val id: String, val name: String, val domain: String, val imageUrl: String)
    class Article(
        val id: String,
        val categoryId: String,
        val publisherId: String,
        val publishedAt: Long,
        val title: String,
        val body: String,
    ) {
        val imageUrl get() = "$BASE_URL/img/$id.png"
        val itemUrl get() = "$BASE_URL/articles/$id"
        val paragraphs get() = body.split("\n\n")
    }
    class Chip(val id: String, val title: String, val subtitle: String, val categoryId: String?, val webviewUrl: String?)
    class Video(
        val id: String,
        val categoryId: String,
        val publisherId: String,
        val title: String,
        val durationSeconds: Long,
        val priority: Int,
        val publishedAt: Long,
    ) {
        val imageUrl get() = "$BASE_URL/img/$id.png"
        val videoUrl get() = "$BASE_URL/video/$id.mp4"
    }
    class Notification(val messageId: String, val articleId: String, val itemType: String)
    class EntryPoints(val title: String, val description: String, val items: List<EntryPoint>)
    /** [type]: an EntryPointType's name. */
    class EntryPoint(val id: String, val type: String, val defaultSelection: Boolean, val title: String, val description: String)
    class Application(
        val noFeedErrorText: String,
        val noFeedDataText: String,
        val privacyPolicyDisclaimerText: String,
        val privacyPolicyDisclaimerCcpa: String,
        val initialLoadSize: Long,
        val pageSize: Long,
        val prefetchDistance: Long,
        val cachingFrequencyHours: Long,
        val watchInitialLoadSize: Long,
        val watchPageSize: Long,
        val watchPrefetchDistance: Long,
        /** NavigationBarConfiguration.Item.Type names. */
        val navigationBar: List<String>,
        val notificationGroups: List<NotificationGroup>,
        val notificationChannels: List<NotificationChannel>,
        /** The stories SDK's configuration (its content service: stubs/storyteller); none when absent. */
        val storyteller: Storyteller? = null,
        /** The interstitial ad (an Ad Manager unit) and when it may show; none when absent. */
        val interstitial: Interstitial? = null,
        /** The plex page's address (the plex part); none when absent. */
        val plexPageUrl: String? = null,
    )
    /** [trigger]: an AdsConfiguration.Interstitial.Trigger name; the counts are article opens and opportunities. */
    class Interstitial(val adUnitId: String, val placement: String, val trigger: String, val initialMinTriggerCount: Long,
        val minTriggerCount: Long, val minIntervalMinutes: Long)
    /** feedRow: the whole feed's row of the tab collection's clips (its title and how many it shows), after the chips. */
    class Storyteller(val apiKey: String, val tabCategoryId: String, val tabCollectionId: String, val clipsAdUnitId: String, val feedRow: FeedRow? = null)
    class FeedRow(val title: String, val numberOfItems: Int)
    class NotificationGroup(val id: String, val name: String, val description: String)
    class NotificationChannel(val id: String, val name: String, val description: String, val groupId: String)
    /** The regions (a locale's country) where data is not sold, and how long that answer holds. */
    class Privacy(val doNotSellRegions: List<String>, val expiryInMinutes: Int)
    class Account(val sections: List<AccountSection>, val myData: MyData)
    class AccountSection(val id: String, val title: String, val items: List<AccountItem>)
    /** A link ([url]) or an in-app destination ([destination]: an InAppDestinationType's name). */
    class AccountItem(val id: String, val label: String, val secondaryLabel: String?, val url: String?, val destination: String?)
    class MyData(
        val description: String,
        val resetButtonLabel: String,
        val modalHeader: String,
        val modalDescription: String,
        val modalCancelButtonLabel: String,
        val modalResetButtonLabel: String,
    )

    /** The toolbar service's part: its notification's configuration and its shortcuts (the apps), in slot order. */
    class Toolbar(
        val notification: ToolbarNotification,
        val shortcuts: List<Shortcut>,
        val appsText: String,
        val appsImageUrl: String,
        val updatedAt: Long,
    )
    class ToolbarNotification(
        val channelName: String,
        val groupName: String,
        val headerText: String,
        val backgroundColor: String,
        val theme: String,
        val appIconUrl: String,
        val searchText: String,
        val searchIconUrl: String,
        val showSettings: Boolean,
        val tabs: List<ToolbarTab>,
    )
    /** [type]: a TabContentType's name. */
    class ToolbarTab(val type: String, val name: String, val refreshRateMinutes: Int)
    /** [type]: a ShortcutType's name; [param]: what it opens (a search shortcut's address takes the typed term). */
    class Shortcut(val id: String, val type: String, val label: String, val param: String, val iconUrl: String)

    fun category(id: String) = categories.firstOrNull { it.id == id }
    fun publisher(id: String) = publishers.first { it.id == id }
    fun article(id: String) = articles.firstOrNull { it.id == id }

    companion object {
        const val BASE_URL = "https://localhost:8443"

        fun read(file: File): ContentData = file.reader().use { Gson().fromJson(it, ContentData::class.java) }
    }
}
