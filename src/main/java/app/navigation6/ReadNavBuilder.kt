/*
 * Registers the read, garretix and read-article destinations inside the nested read graph.
 * ReadNavBuilder keeps the dependencies given by NavHostBuilder. On each invoke call it builds one
 * helper per destination and shares that helper with every entry of the destination. Routes and
 * link patterns are derived through UriFactory from screen and argument names. The origin-id route
 * arguments are declared nullable, so null is an accepted value for them.
 */
package app.navigation6

import android.app.Activity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.bridge3.AppBridge
import app.uri.UriFactory
import app.readarticle.ReadArticleComposable
import app.norrivan.GarretixScreenContent
import read.navigation.ReadScreenContent
import app.content.read.ReadDependencies
import privacy.ConsentManager

/**
 * Builds the nested read graph; originId is passed unchanged to the garretix and article screens
 * as their origin.
 */
class ReadNavBuilder(
    private val innerPadding: PaddingValues,
    private val navigateBack: () -> Unit,
    private val navigator: AppBridge,
    private val destinationBuilder: UriFactory,
    private val activity: Activity,
    private val cmp: ConsentManager,
    private val collectionId: String,
    private val originId: String?,
) : (NavGraphBuilder) -> Unit {

    /**
     * Runs with the nested graph's builder as receiver. NavHostBuilder passes this as the builder
     * of read-route, whose start destination is read.
     */
    override fun invoke(navGraph: NavGraphBuilder): Unit = with(navGraph) {
        // The read screen uses one ReadDependencies helper per graph build. It applies the same
        // collectionId rule as the top-level screens: no animation when arriving from that route
        // or popping back to it.
        val readNavigation = ReadDependencies(navigator, destinationBuilder, activity)
        composable(
            route = "read",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = destinationBuilder.buildAuthorityString("read")
                },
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
            ReadScreenContent(
                cmp,
                navigateBack,
                readNavigation,
                innerPadding,
            ).invoke(this, entry)
        }

        // Built once per graph build and shared by every garretix entry.
        val webViewBackNavigation = WebViewBackNavigation(navigator, activity, destinationBuilder)
        // Like the back-navigation helper above, this invoker is created once here and reused by
        // every garretix entry.
        val garretixInvoker = GarretixInvoker(navigator, destinationBuilder)
        val garretixRoute = destinationBuilder.buildPathTemplate(
            "garretix",
            "garretix_id",
            "garretix_origin_id",
        )
        // The link pattern carries only "garretix_id"; "garretix_origin_id" appears in the route
        // alone, so a deep link does not supply it.
        val garretixUriPattern = destinationBuilder.buildAuthorityString("garretix", "garretix_id")
        // garretix_id is a plain string argument, while garretix_origin_id also accepts null. All
        // four transitions are fades.
        composable(
            route = garretixRoute,
            arguments = listOf(
                navArgument("garretix_id") { type = NavType.StringType },
                navArgument("garretix_origin_id") { type = NavType.StringType; nullable = true },
            ),
            deepLinks = listOf(navDeepLink { uriPattern = garretixUriPattern }),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = { fadeOut() },
        ) { entry ->

            GarretixScreenContent(
                navigateBack,
                webViewBackNavigation,
                garretixInvoker,
                originId,
            ).invoke(this, entry)
        }
        // One article-open helper serves every read-article entry created from this graph build.
        val articleOpenInvoker = ArticleOpenInvoker(navigator, activity, destinationBuilder)
        // The route takes five arguments. The last one, article_origin_id, is declared nullable
        // below, and the other four are plain strings.
        val readArticleRoute = destinationBuilder.buildPathTemplate(
            "read-article",
            "article_id",
            "category_id",
            "article_url",
            "article_publisher",
            "article_origin_id",
        )
        val readArticleUriPattern = destinationBuilder.buildAuthorityString(
            "read-article",
            "article_id",
            "category_id",
            "article_url",
            "article_publisher",
            "article_provider",
        )
        // Only the enter and pop-exit transitions are set here. Because composable defaults the
        // exit and pop-enter transitions to null, those cases fall back to whatever the enclosing
        // NavHost supplies.
        composable(
            route = readArticleRoute,
            arguments = listOf(
                navArgument("article_id") { type = NavType.StringType },
                navArgument("category_id") { type = NavType.StringType },
                navArgument("article_url") { type = NavType.StringType },
                navArgument("article_publisher") { type = NavType.StringType },
                navArgument("article_origin_id") { type = NavType.StringType; nullable = true },
            ),
            deepLinks = listOf(navDeepLink { uriPattern = readArticleUriPattern }),
            enterTransition = { fadeIn() },
            popExitTransition = { fadeOut() },
        ) { entry ->
            ReadArticleComposable(
                navigateBack,
                articleOpenInvoker,
                originId,
            ).invoke(this, entry)
        }
    }
}
