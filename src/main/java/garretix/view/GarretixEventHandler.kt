package garretix.view

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import app.device.CustomTabLauncher
import app.device.NotificationSettingsLauncher
import app.navigation6.GarretixInvoker
import app.navigation6.WebViewBackNavigation
import content.ContentSource
import interstitial.InterstitialTrigger
import garretix.viewmodel.CloseScreen
import garretix.viewmodel.ConfirmationSnackbar
import garretix.viewmodel.EmptyScreen
import garretix.viewmodel.LoadingScreen
import garretix.viewmodel.NavigateToArticleWebView
import garretix.viewmodel.OpenOnCustomTab
import garretix.viewmodel.OpenWebviewScreen
import garretix.viewmodel.RetryScreen
import garretix.viewmodel.GarretixEvent
import garretix.viewmodel.GarretixViewModel

/**
 * Dispatches one-time [GarretixEvent]s.
 */
private class GarretixEventHandler(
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
     * The when covers every handled event type, and each one maps to exactly one action.
     */
    operator fun invoke(event: GarretixEvent) = when (event) {
        is EmptyScreen -> onNavigateBack()
        is CloseScreen -> viewModel.interstitialProvider.show(
            event = InterstitialTrigger.OnReturnToFeed,
            hostActivity = activity,
            source = ContentSource.Garretix,
        )
        is NavigateToArticleWebView -> onOpenArticle(
            articleId = event.articleId,
            category = event.categoryId,
            url = event.url,
            publisher = event.publisher,
        )
        is OpenWebviewScreen -> onMenuAction(null, false, false, null)
        is ConfirmationSnackbar -> onOpenUrl.invoke(event.message)
        is OpenOnCustomTab -> CustomTabLauncher.open(activity, event.url)
        is LoadingScreen -> NotificationSettingsLauncher.open(context)
        is RetryScreen -> permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
