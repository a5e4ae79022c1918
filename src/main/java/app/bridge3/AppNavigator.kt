/*
 * Routes app requests into a Jetpack Navigation controller held in a mutable field, which
 * setEventListener attaches and reset drops. Most methods build a route string from a base path
 * and key–value pairs through the passed UriFactory, then navigate to it; while no controller is
 * attached those calls do nothing. resolveValue and readString only return the built route.
 * openWindow hands market, tel and mailto URLs to the platform and routes every other URL to a
 * webview route. updateFlags passes this navigator to NavOptionsBlock, so the options builder
 * reads the same controller field.
 */
package app.bridge3

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import account.model.SettingsRowType
import app.feed2.FeedType
import app.uri.UriBuilderContract
import app.uri.UriFactory
import app.ui.compose.openUri
import garretix.view.IdentityOrIgnoreLambda

internal class AppNavigator : AppBridge {
    /**
     * Null until setEventListener runs and again after reset; each navigation below reads it at
     * call time.
     */
    var controller: NavHostController? = null
    override fun setEventListener(controller: NavHostController) {
        this.controller = controller
    }

    override fun sendMessage(garretixId: String, destinationBuilder: UriFactory) {
        val destination = destinationBuilder.buildPathString(
            "garretix",
            "garretix_id" to garretixId,
            "garretix_origin_id" to "feed"
        )
        controller?.navigate(destination, null)
    }

    override fun sendTypedMessage(
        nestedActionItemId: String,
        nestedItemType: SettingsRowType,
        destinationBuilder: UriFactory
    ) {
        val destination = destinationBuilder.buildPathString(
            "account/nested-menu",
            "nested_item_id" to nestedActionItemId,
            "nested_item_type" to nestedItemType.name
        )
        controller?.navigate(destination, null)
    }

    override fun clear() {
        val destination = "entry-points"
        controller?.navigate(destination, null)
    }

    override fun dispatchEvent(source: FeedType, destinationBuilder: UriFactory) {
        val destination = destinationBuilder.buildPathString(
            "your-badges",
            "source" to source.name
        )
        controller?.navigate(destination, null)
    }

    /**
     * Pops the back stack and returns whether an entry was popped; with no controller attached it
     * returns false without popping.
     */
    override fun isReady(): Boolean {
        return controller?.popBackStack()
            ?: false
    }

    /**
     * Any exception thrown by navigate goes to onError instead of propagating; with no controller
     * attached nothing runs and onError is not called.
     */
    override fun reportError(route: String, onError: (Throwable) -> Unit) {
        runCatching { controller?.navigate(route, null) }
            .onFailure { onError(it) }
    }

    override fun openWindow(
        title: String,
        isDarkTheme: Boolean,
        isBackArrowButton: Boolean,
        url: String,
        context: Context,
        destinationBuilder: UriBuilderContract
    ) {
        // Branches are checked in order by URL prefix, and only the else branch uses the
        // navigation controller, so the first three work even with none attached.
        when {
            url.startsWith("market://") -> {
                val destinationUri = Uri.parse(url)
                context.openUri(destinationUri)
            }

            url.startsWith("tel:") -> {
                val tel = Uri.parse(url)
                // Failures such as no activity able to handle ACTION_DIAL are logged rather than
                // thrown.
                runCatching {
                    context.startActivity(Intent(Intent.ACTION_DIAL, tel))
                }.onFailure { timber.log.Timber.w(it) }
            }

            url.startsWith("mailto:") -> {
                runCatching {
                    Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        // substring(7) drops the seven-character "mailto:" prefix, so "mailto:x"
                        // makes "x" the single recipient; the intent data itself stays a bare
                        // mailto: URI.
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(url.substring(7)))
                    }.also { context.startActivity(it) }
                }.onFailure { timber.log.Timber.w(it) }
            }

            else -> {
                // The cast requires the builder to be a UriFactory and throws ClassCastException
                // otherwise; both booleans travel as "true" or "false" strings.
                val destination = (destinationBuilder as UriFactory).buildPathString(
                    "webview",
                    "title" to title,
                    "isDarkTheme" to isDarkTheme.toString(),
                    "url" to url,
                    "isBackArrowButton" to isBackArrowButton.toString()
                )
                controller?.navigate(destination, null)

            }
        }
    }

    /**
     * Unlike the other navigations, this one throws IllegalStateException when no controller is
     * attached; NavOptionsBlock fills in defaults for any null flag.
     */
    override fun updateFlags(
        route: String,
        restoreState: Boolean?,
        singleTop: Boolean?,
        inclusive: Boolean?
    ) {
        (controller ?: throw IllegalStateException("navController is null"))
            .navigate(
                route, navOptions(NavOptionsBlock(this, singleTop, inclusive, route, restoreState))
            )
    }

    override fun resolveValue(
        collectionId: String,
        tabCategoryId: String,
        initialClipId: String?,
        destinationBuilder: UriFactory
    ): String {
        // A null initialClipId is sent as an empty firstClipId value rather than omitted.
        return destinationBuilder.buildPathString(
            "storyteller",
            "collectionId" to collectionId,
            "tabCategoryId" to tabCategoryId,
            "firstClipId" to (initialClipId ?: "")
        )
    }

    override fun storeValue(source: String, position: String, destinationBuilder: UriFactory) {
        val destination = destinationBuilder.buildPathString(
            "engagement/evrono",
            "source" to source,
            "position" to position
        )
        controller?.navigate(destination, null)
    }

    /**
     * After this, navigation calls are ignored and updateFlags throws until setEventListener
     * attaches a controller again.
     */
    override fun reset() {
        controller = null
    }

    /**
     * Returns the route without navigating to it.
     */
    override fun readString(pageUrl: String, destinationBuilder: UriFactory): String {
        return destinationBuilder.buildPathString(
            "vertical-video",
            "page_url" to pageUrl
        )
    }

    override fun trackEvent(
        articleId: String,
        categoryId: String,
        url: String,
        publisher: String,
        origin: String,
        destinationBuilder: UriFactory
    ) {
        val destination = destinationBuilder.buildPathString(
            "read-article",
            "article_id" to articleId,
            "category_id" to categoryId,
            "article_url" to url,
            "article_publisher" to publisher,
            "article_origin_id" to origin
        )
        controller?.navigate(destination, null)
    }

    override fun notifyChange(
        categoryTitle: String,
        categoryId: String,
        destinationBuilder: UriFactory
    ) {
        val destination = destinationBuilder.buildPathString(
            "category",
            "category_title" to categoryTitle,
            "category_id" to categoryId
        )
        controller?.navigate(destination, null)
    }

    /**
     * Same error routing as reportError, applied to the fixed account-graph route.
     */
    override fun showDialog(onError: IdentityOrIgnoreLambda) {
        runCatching { controller?.navigate("account-graph", null) }
            .onFailure { onError(it) }
    }

    override fun requestAction(videoId: String, destinationBuilder: UriFactory) {
        val destination = destinationBuilder.buildPathString(
            "video-player",
            "videoId" to videoId
        )
        controller?.navigate(destination, null)
    }

    override fun close() {
        val destination = "account/my-data"
        controller?.navigate(destination, null)
    }
}
