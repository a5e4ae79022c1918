/*
 * Turns each BriefingsAction from the Briefings view model into a UI effect. The effect may launch
 * another screen, open the privacy options, show a snackbar, open a custom tab or finish the
 * activity. Most navigation branches share one pattern: tracker.buildUri makes a URI from a route
 * name and key/value pairs, createBriefingIntent wraps it, and the navigation manager's context
 * starts it. Exit actions tear down ads and flag the consent helper as closing before their branch
 * runs. The snackbar branch suspends until the snackbar goes away.
 */
package briefings2

import android.app.Activity
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.briefings6.BriefingsAction
import app.briefings6.BriefingsToArticle
import app.briefings6.OpenGarretix
import app.briefings6.BriefingsToVerticalVideoUrl
import app.briefings6.OpenOnCustomTab
import app.briefings6.OpenWebviewScreen
import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel
import app.briefings6.DismissAction
import app.briefings6.DisplaySnackBar
import app.briefings6.ToEntryPointsAction
import app.briefings6.InteractionActivityReporter
import app.briefings6.MoveToCategoryScreen
import app.briefings6.NavigateToStorytellerDestination
import app.briefings6.RefreshAction
import app.briefings6.ToReadAction
import content.entrypoints.BriefingsNavigationManager
import app.device.openCustomTab
import app.util.findActivity
import privacy.ConsentManager
import app.ui6.ContentSnackbarVisuals
import app.ui6.ResultStatus

suspend fun briefingsNavigationEffect(
    event: BriefingsAction,
    viewModel: BriefingsViewModel,
    navigationManager: BriefingsNavigationManager,
    context: Context,
    snackbarHostState: SnackbarHostState,
    cmp: ConsentManager,
    activity: Activity,
) {
    // Checked before the when, so ad teardown happens ahead of the navigation the exit action
    // triggers. Which actions count as exits is decided by the action itself.
    if (event.isExitAction()) {
        viewModel.adManager.destroy()
        viewModel.firebaseCmpHelper.isClosing = true
    }
    when (event) {
        is DismissAction ->
            navigationManager.createBriefingIntent(
                navigationManager.tracker.buildUri("vertical-video"),
            ).run {
                // Dismissing opens the vertical video route with no parameters instead of only
                // closing this screen.
                navigationManager.context.startActivity(this)
            }
        is RefreshAction -> {
            // RefreshAction is answered by showing the consent manager's privacy options, and no
            // navigation happens.
            cmp.showPrivacyOptions()
        }
        is ToReadAction ->
            navigationManager
                .createBriefingIntent(
                    navigationManager.tracker.buildUri(
                        "read",
                    ),
                ).run {
                    navigationManager.context.startActivity(this)
                }
        is ToEntryPointsAction ->
            navigationManager
                .createBriefingIntent(
                    navigationManager.tracker.buildUri(
                        "entry-points",
                    ),
                ).run {
                    navigationManager.context.startActivity(this)
                }

        is BriefingsToArticle ->
            navigationManager
                .createBriefingIntent(
                    navigationManager.tracker.buildUri(
                        "read-article",
                        Pair("article_id", event.id),
                        Pair("article_url", event.url),
                        Pair("article_publisher", event.publisher),
                        Pair(
                            "article_provider",
                            event.provider ?: "",
                        ),
                        Pair("category_id", event.categoryId ?: ""),
                    ),
                ).run {
                    // By this call, a null provider or categoryId has become an empty string, so
                    // the article route always receives all five keys. The id, url and publisher
                    // are passed unchanged.
                    navigationManager.context.startActivity(this)
                }
        is BriefingsToVerticalVideoUrl ->
            navigationManager
                .createBriefingIntent(
                    navigationManager.tracker.buildUri(
                        "vertical-video",
                        Pair(
                            "page_url",
                            event.url,
                        ),
                    ),
                ).run {
                    // Same route as DismissAction, but here the page URL travels as page_url.
                    navigationManager.context.startActivity(this)
                }
        is MoveToCategoryScreen -> {
            navigationManager
                .createBriefingIntent(
                    navigationManager.tracker.buildUri(
                        "category",
                        Pair(
                            "category_title",
                            event.categoryTitle,
                        ),
                        Pair(
                            "category_id",
                            event.categoryId,
                        ),
                    ),
                ).run {
                    // The category route receives the title and id under category_title and
                    // category_id.
                    navigationManager.context.startActivity(this)
                }
        }
        is DisplaySnackBar -> {
            // The event carries a string resource id, which is resolved with the composition's
            // context rather than the navigation manager's.
            val message = context.getString(event.messageResId)
            // isSuccess picks the visual type: true shows a SUCCESS snackbar and false an ERROR
            // one.
            val result = if (event.isSuccess) ResultStatus.SUCCESS else ResultStatus.ERROR
            // showSnackbar suspends until the snackbar is dismissed or times out, so the
            // side-effect collector waits here for that long.
            snackbarHostState.showSnackbar(
                ContentSnackbarVisuals(
                    message,
                    withDismissAction = event.withAction,
                    duration = event.duration,
                    type = result,
                ),
            )
        }
        is OpenOnCustomTab ->
            openCustomTab(activity, event.url)

        is NavigateToStorytellerDestination ->
            navigationManager
                .createBriefingIntent(
                    navigationManager.tracker.buildUri(
                        "storyteller",
                        Pair(
                            "collectionId",
                            event.collectionId,
                        ),
                        Pair(
                            "tabCategoryId",
                            event.tabCategoryId,
                        ),
                        Pair(
                            "firstClipId",
                            event.firstClipId ?: "",
                        ),
                    ),
                ).run {
                    // A missing firstClipId is sent as an empty string, which keeps all three
                    // storyteller keys in the URI.
                    navigationManager.context.startActivity(this)
                }

        is OpenGarretix -> {
            navigationManager
                .createBriefingIntent(
                    navigationManager.tracker.buildUri(
                        "garretix",
                        Pair("garretix_id", event.garretixId),
                    ),
                ).run {
                    navigationManager.context.startActivity(this)
                }
        }

        is OpenWebviewScreen -> {
            // A mutable list is needed because predefined_content_id is appended only when
            // present. Booleans are sent as text, so true becomes "true".
            val pairs = mutableListOf(
                "title" to event.title,
                "isDarkTheme" to event.isDarkTheme.toString(),
                "url" to event.url,
                "isBackArrowButton" to event.isBackArrowButtonLayout.toString(),
            )
            // With a null predefinedContentId, the URI carries only the four pairs above.
            event.predefinedContentId?.let {
                pairs.add(
                    "predefined_content_id" to it,
                )
            }
            // The spread passes the list to buildUri as its vararg pairs, in insertion order.
            navigationManager.createBriefingIntent(
                navigationManager.tracker.buildUri(
                    "webview",
                    *pairs.toTypedArray(),
                ),
            ).run {
                navigationManager.context.startActivity(this)
            }
        }
        is InteractionActivityReporter -> context.findActivity()?.finish()
    }
}
