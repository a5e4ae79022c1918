/*
 * Turns each one-time NavigateEvent into a single UI side effect, using the callbacks, activity,
 * context and permission launcher supplied by the screen. CloseScreen asks the view model's
 * interstitial provider to show an ad, if one is loaded, for a return to the feed. Article events
 * forward their ids, URL and publisher to the article invoker. Events of any type not listed do
 * nothing.
 */
package garretix.view

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import adscreen.AdScreen
import app.ads8.FeedClickSource
import app.device.openCustomTab
import app.device.NotificationSettingsLauncher
import app.navigation6.GarretixInvoker
import app.navigation6.WebViewBackNavigation
import garretix.viewmodel.CloseScreen
import garretix.viewmodel.ConfirmationSnackbar
import garretix.viewmodel.EmptyScreen
import garretix.viewmodel.LoadingScreen
import garretix.viewmodel.NavigateToArticleWebView
import garretix.viewmodel.OpenOnCustomTab
import garretix.viewmodel.OpenWebviewScreen
import garretix.viewmodel.RetryScreen
import garretix.viewmodel.NavigateEvent
import garretix.viewmodel.GarretixViewModel

/**
 * Dispatches one-time [NavigateEvent]s.
 */
internal class GarretixEventHandler(
    private val onNavigateBack: () -> Unit,
    private val viewModel: GarretixViewModel,
    private val activity: Activity,
    private val onOpenUrl: (String) -> Unit,
    private val context: Context,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val onOpenArticle: GarretixInvoker,
    private val onMenuAction: WebViewBackNavigation,
) {
    /**
     * ConfirmationSnackbar passes its message to onOpenUrl, LoadingScreen opens the notification
     * settings and RetryScreen launches the POST_NOTIFICATIONS request. OpenWebviewScreen calls
     * onMenuAction with empty strings and both flags false, taking no data from the event.
     */
    operator fun invoke(event: NavigateEvent) = when (event) {
        is EmptyScreen -> onNavigateBack()
        is CloseScreen -> viewModel.interstitialProvider.showAdIfLoaded(
            trigger = FeedClickSource.OnReturnToFeed,
            activity = activity,
            screen = AdScreen.Garretix,
        )
        is NavigateToArticleWebView -> onOpenArticle(
            articleId = event.articleId,
            categoryId = event.categoryId,
            url = event.url,
            publisher = event.publisher,
        )
        is OpenWebviewScreen -> onMenuAction("", false, false, "")
        is ConfirmationSnackbar -> onOpenUrl.invoke(event.message)
        is OpenOnCustomTab -> openCustomTab(activity, event.url)
        is LoadingScreen -> NotificationSettingsLauncher.open(context)
        is RetryScreen -> permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        else -> Unit
    }
}
