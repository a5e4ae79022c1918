/*
 * Turns each ReadAction side effect into calls on the app bridge, URI factory, consent manager,
 * activity or snackbar host. handle runs inside scopes where the app bridge and URI factory are
 * receivers, so the unqualified calls in each branch resolve against those two objects or their
 * extensions. The singletons ReloadAction and ScrollToTopAction are matched by equality, and every
 * other action is matched by type.
 */
package app.content.read

import android.app.Activity
import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.read.viewmodel.ReadAction
import app.read.viewmodel.MoveToGarretix
import app.read.viewmodel.MoveToReadItemDetails
import app.read.viewmodel.ReloadAction
import app.read.viewmodel.RefreshAction
import app.read.viewmodel.MoveToRoute
import app.read.viewmodel.OpenOnCustomTab
import app.read.viewmodel.OpenWebviewScreen
import app.read.viewmodel.MoveToEvroNoScreen
import app.read.viewmodel.NavigateToDestination
import app.read.viewmodel.MoveToCategoryScreen
import app.read.viewmodel.ScrollToTopAction
import app.read.viewmodel.NavigateToVerticalVideo
import app.read.viewmodel.NavigateToStorytellerDestination
import app.read.viewmodel.ShowSnackbarAction
import app.ui6.ContentSnackbarVisuals
import app.ui6.ResultStatus
import app.feed2.FeedType
import app.bridge3.AppBridge
import app.device.openCustomTab
import privacy.ConsentManager

class ReadEffectHandler(
    private val dependencies: ReadDependencies,
    private val cmpHost: ConsentManager,
    private val context: Context,
    private val activity: Activity,
    private val snackbarHostState: SnackbarHostState,
) {
    /**
     * Suspends as long as the chosen call does; a snackbar effect, for example, returns only after
     * the snackbar is dismissed or its short duration runs out.
     */
    suspend fun handle(effect: ReadAction) {
        with(receiver = dependencies.appBridge) {
            // Inside both scopes, this@with names the innermost receiver, dependencies.uriFactory,
            // which several branches pass on explicitly.
            with(receiver = dependencies.uriFactory) {
                when (effect) {
                    is MoveToRoute -> reportError(effect.url) { ReadLinkErrorHandler(effect).invoke(it) }
                    is MoveToEvroNoScreen -> storeValue("article_feed", effect.position, this@with)
                    is MoveToCategoryScreen -> notifyChange(effect.categoryTitle, effect.categoryId, this@with)
                    is MoveToGarretix -> sendMessage(effect.garretixId, this@with)
                    is MoveToReadItemDetails ->
                        trackEvent(
                            effect.articleId,
                            effect.categoryId,
                            effect.url,
                            effect.publisher,
                            "feed",
                            dependencies.uriFactory,
                        )

                    is NavigateToVerticalVideo -> {
                        // The value derived from the URL is passed on with all three trailing
                        // flags set to false.
                        val path = readString(effect.url, this@with)
                        updateFlags(path, false, false, false)
                    }

                    is NavigateToStorytellerDestination -> {
                        // Collection id, tab category id and first clip id are combined into one
                        // value, which is handed to updateFlags with three false flags as well.
                        val collectionPath =
                            resolveValue(effect.collectionId, effect.tabCategoryId, effect.firstClipId, this@with)
                        updateFlags(
                            collectionPath,
                            false,
                            false,
                            false,
                        )
                    }

                    is NavigateToDestination -> {
                        // Unlike the two branches above, this branch passes the destination
                        // unchanged and null for all three flags, so updateFlags must accept nulls
                        // in those positions.
                        updateFlags(
                            effect.destination,
                            null, null, null
                        )
                    }

                    // Matched by equality against the singleton instance rather than by type; the
                    // dialog is shown through the app bridge defaults.
                    ReloadAction.INSTANCE -> AppBridge.AppBridgeDefaults.showDefaultDialog(dependencies.appBridge)
                    is RefreshAction -> cmpHost.showPrivacyOptions()
                    is OpenOnCustomTab -> openCustomTab(activity, effect.url)
                    is OpenWebviewScreen ->
                        openWindow(effect.title, effect.isDarkTheme, true, effect.url, dependencies.context, this@with)

                    is ShowSnackbarAction -> {
                        // The message text is resolved from the effect's string resource id using
                        // the handler's Context, and it is always shown as a short, dismissible
                        // success snackbar.
                        snackbarHostState.showSnackbar(
                            visuals =
                                ContentSnackbarVisuals(
                                    context.getString(effect.messageResId),
                                    withDismissAction = true,
                                    duration = SnackbarDuration.Short,
                                    type = ResultStatus.SUCCESS,
                                ),
                        )
                    }

                    // Also matched by equality; dispatches the READ feed type together with the
                    // URI factory.
                    ScrollToTopAction.INSTANCE ->
                        dispatchEvent(
                            FeedType.READ,
                            this@with,
                        )
                }
            }
        }
    }
}
