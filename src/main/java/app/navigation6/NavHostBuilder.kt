/*
 * Registers the app's top-level navigation destinations on a NavGraphBuilder. These are a web
 * view, nested read and account graphs, an engagement dialog, and screens for watch, entry points,
 * video player, vertical video, plex, storyteller, category and badges. NavHostBuilder keeps the
 * dependencies passed to its constructor and hands them to each screen's content object inside the
 * destination lambdas. Each destination's route and link pattern are built through UriFactory from
 * the same screen and argument names. Several screens skip their animation when moving to or from
 * the route equal to collectionId, and the read graph is delegated to ReadNavBuilder.
 */
package app.navigation6

import account.navigation.accountDestinations
import account.navigation.accountNavGraph
import android.app.Activity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.badges.YourBadgesDestination
import app.bridge3.AppBridge
import app.device.ScreenOrientationUtil
import app.uri.UriFactory
import app.web.MyDataNavigation
import app.category.navigation.CategoryScreenContent
import app.engagement.navigation.evroNoContent
import app.navigation.VideoPlayerScreenContent
import app.webview.WebViewScreenContent
import navigation.entryPointsScreenContent
import app.bridge2.PlexDestination
import storyteller.navigation.StorytellerScreenContent
import ui.navigation.WatchScreenContent
import verticalvideo2.VerticalVideoScreenContent
import navactions.CategoryNavigation
import app.bridge3.BridgeHost
import app.verticalvideo5.VerticalVideoBridges
import privacy.ConsentManager
import navigation.NavArguments

/**
 * Implements (NavGraphBuilder) -> Unit, so an instance can be passed wherever a graph-building
 * function is expected. Every constructor value is captured once and shared by all destinations
 * registered in invoke.
 */
class NavHostBuilder(
    private val applink: String,
    private val navigateBack: () -> Unit,
    private val destinationBuilder: UriFactory,
    private val cmp: ConsentManager,
    private val navigator: AppBridge,
    private val innerPadding: PaddingValues,
    private val collectionId: String,
    private val activity: Activity,
    private val screenOrientationUtil: ScreenOrientationUtil,
    private val readId: String?,
) : (NavGraphBuilder) -> Unit {

    /**
     * Runs with the graph builder as receiver, so each composable, dialog and navigation call
     * below adds to that builder. Calling it on another builder registers the same destinations
     * there.
     */
    override fun invoke(navGraph: NavGraphBuilder): Unit = with(navGraph) {
        // The route template and link pattern use the same names in the same order, and the link
        // pattern adds predefined_content_id at the end.
        val webViewRoute = destinationBuilder.buildPathTemplate(
            "webview",
            "title",
            "isDarkTheme",
            "url",
            "isBackArrowButton",
        )
        val webViewUriPattern = destinationBuilder.buildAuthorityString(
            "webview",
            "title",
            "isDarkTheme",
            "url",
            "isBackArrowButton",
            "predefined_content_id",
        )
        // Matches either the built link pattern or the applink string passed in. On entry the
        // screen slides up from a full height below, and when popped it slides back down. When it
        // is covered or revealed, it fades instead.
        composable(
            route = webViewRoute,
            arguments = NavArguments.entriesFromNames(
                listOf("title", "isDarkTheme", "url", "isBackArrowButton", "predefined_content_id"),
            ),
            deepLinks = listOf(
                navDeepLink { uriPattern = webViewUriPattern },
                navDeepLink { uriPattern = applink },
            ),
            enterTransition = { slideInVertically(initialOffsetY = { it }) },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = { slideOutVertically(targetOffsetY = { it }) },
        ) { entry -> WebViewScreenContent(navigateBack).invoke(this, entry) }
        // Nested graph entered through read-route and starting at read. ReadNavBuilder receives
        // readId as its originId.
        navigation(
            startDestination = "read",
            route = "read-route",
            builder = ReadNavBuilder(
                innerPadding,
                navigateBack,
                navigator,
                destinationBuilder,
                activity,
                cmp,
                collectionId,
                readId,
            ),
        )
        val navigateToRoute = ReceiverBindingFunction(navigator)
        // Registered as a dialog, so it takes no transition settings. Its content lambda has no
        // animation-scope receiver, which is why the content is invoked with the entry alone,
        // unlike the composable screens.
        dialog(
            route = destinationBuilder.buildPathTemplate("engagement/evrono", "source", "position"),
            arguments = listOf(
                navArgument("source") { type = NavType.StringType },
                navArgument("position") { type = NavType.StringType },
            ),
        ) {
                entry ->
            evroNoContent(
                navigateBack,
                cmp,
                navigateToRoute,
            ).invoke(entry)
        }
        // Separate BridgeHost instances are built from the same navigator and destinationBuilder
        // for the watch, plex and storyteller screens.
        val watchNavigation = BridgeHost(navigator, destinationBuilder)
        // Worked case: if collectionId is "collection" and the previous destination's route is
        // "collection", watch appears with no animation. Arriving from any other route fades it
        // in. Popping back to "collection" likewise skips the exit fade.
        composable(
            route = "watch",
            deepLinks = listOf(
                navDeepLink { uriPattern = destinationBuilder.buildAuthorityString("watch") },
            ),
            enterTransition = {
                if (initialState.destination.route == collectionId) EnterTransition.None else fadeIn()
            },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = {
                if (targetState.destination.route == collectionId) ExitTransition.None else fadeOut()
            },
        ) { entry ->
            WatchScreenContent(cmp, watchNavigation, innerPadding).invoke(this, entry)
        }
        // Account screens live in their own nested graph that starts at account. Interactions
        // there recreate the activity through Activity.recreate, and the entry-points action calls
        // the navigator's clear.
        navigation(
            startDestination = "account",
            route = "account-graph",
            builder = accountNavGraph(
                navigateBack = navigateBack,
                navigateToEntryPoints = navigator::clear,
                navigateToNestedItem = NestedItemNavigation(navigator, destinationBuilder),
                openWebViewWindow = WebViewNavigation(navigator, activity, destinationBuilder),
                onInteraction = activity::recreate,
                navigateToSettings = MyDataNavigation(navigator),
                cmp = cmp,
                destinationBuilder = destinationBuilder,
            ),
        )
        // Adds further account destinations directly to this top-level graph, outside
        // account-graph, and gives them only the back action.
        accountDestinations(navigateBack)

        // The entry-points screen fades in every direction and can also be opened through its own
        // link pattern.
        composable(
            route = "entry-points",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = destinationBuilder.buildAuthorityString("entry-points")
                },
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = { fadeOut() },
        ) { entry ->
            entryPointsScreenContent(navigateBack).invoke(this, entry)
        }
        // Declares no deep link, so this player is reached only by navigating to its route with a
        // videoId.
        composable(
            route = destinationBuilder.buildPathTemplate("video-player", "videoId"),
            arguments = NavArguments.entriesFromNames(listOf("videoId")),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = { fadeOut() },
        ) {
                entry ->
            VideoPlayerScreenContent(
                navigateBack,
                screenOrientationUtil,
            ).invoke(this, entry)
        }
        // Vertical video gets page_url from either its route or its link pattern, and it follows
        // the same collectionId transition rule as watch.
        val videoNavigation = VerticalVideoBridges(navigator, destinationBuilder)
        val verticalVideoRoute = destinationBuilder.buildPathTemplate("vertical-video", "page_url")
        val verticalVideoUriPattern = destinationBuilder.buildAuthorityString("vertical-video", "page_url")
        composable(
            route = verticalVideoRoute,
            arguments = listOf(navArgument("page_url") { type = NavType.StringType }),
            deepLinks = listOf(navDeepLink { uriPattern = verticalVideoUriPattern }),
            enterTransition = {
                if (initialState.destination.route == collectionId) EnterTransition.None else fadeIn()
            },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = {
                if (targetState.destination.route == collectionId) ExitTransition.None else fadeOut()
            },
            ) { entry ->
            VerticalVideoScreenContent(
            navigateBack,
            cmp,
            videoNavigation,
        ).invoke(this, entry)
        }
        val plexNavigation = BridgeHost(navigator, destinationBuilder)
        // The route takes no arguments, and the link pattern is built from the same single name.
        // Transitions follow the collectionId rule.
        composable(
            route = destinationBuilder.buildPathTemplate("plex"),
            deepLinks = listOf(
                navDeepLink { uriPattern = destinationBuilder.buildAuthorityString("plex") },
            ),
            enterTransition = {
                if (initialState.destination.route == collectionId) EnterTransition.None else fadeIn()
            },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = {
                if (targetState.destination.route == collectionId) ExitTransition.None else fadeOut()
            },
        ) { entry ->
            PlexDestination(plexNavigation, cmp)
        }
        // The route argument named collectionId is separate from the collectionId constructor
        // value that the transition checks compare against.
        val storytellerNavigation = BridgeHost(navigator, destinationBuilder)
        val storytellerRoute = destinationBuilder.buildPathTemplate(
            "storyteller",
            "collectionId",
            "tabCategoryId",
            "firstClipId",
        )
        val storytellerUriPattern = destinationBuilder.buildAuthorityString(
            "storyteller",
            "collectionId",
            "tabCategoryId",
            "firstClipId",
        )
        // All three arguments are strings that can come from either the route path or the matching
        // link.
        composable(
            route = storytellerRoute,
            arguments = listOf(
                navArgument("collectionId") { type = NavType.StringType },
                navArgument("tabCategoryId") { type = NavType.StringType },
                navArgument("firstClipId") { type = NavType.StringType },
            ),
            deepLinks = listOf(navDeepLink { uriPattern = storytellerUriPattern }),
            enterTransition = {
                if (initialState.destination.route == collectionId) EnterTransition.None else fadeIn()
            },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = {
                if (targetState.destination.route == collectionId) ExitTransition.None else fadeOut()
            },
        ) { entry ->
            StorytellerScreenContent(
                storytellerNavigation,
                navigateBack,
                cmp,
            ).invoke(this, entry)
        }
        // Unlike the other screen helpers here, category navigation also receives the activity.
        val categoryNavigation = CategoryNavigation(navigator, destinationBuilder, activity)
        // Category title and id are both string arguments, taken from the path or the matching
        // link. All transitions are plain fades.
        composable(
            route = destinationBuilder.buildPathTemplate("category", "category_title", "category_id"),
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = destinationBuilder.buildAuthorityString(
                        "category",
                        "category_title",
                        "category_id",
                    )
                },
            ),
            arguments = listOf(
                navArgument("category_title") { type = NavType.StringType },
                navArgument("category_id") { type = NavType.StringType },
            ),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = { fadeOut() },
        ) { entry ->
            CategoryScreenContent(
                navigateBack,
                categoryNavigation,
            ).invoke(this, entry)
        }
        // Declares no deep link. The screen slides in from a full height below on both push and
        // pop-enter, and fades out when leaving either way.
        composable(
            route = destinationBuilder.buildPathTemplate("your-badges", "source"),
            arguments = NavArguments.entriesFromNames(listOf("source")),
            popEnterTransition = {
                slideInVertically { height ->
                    height // Slide in from the bottom
                }
            },
            popExitTransition = {
                fadeOut() // Fade out when dismissing
            },
            enterTransition = {
                slideInVertically { height ->
                    height // Slide in from the bottom
                }
            },
            exitTransition = {
                fadeOut() // Fade out when dismissing
            },
        ) { entry ->
            YourBadgesDestination(navigateBack)
        }
    }
}
