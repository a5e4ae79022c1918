/*
 * Collects the view model's side-effect flow and turns each event into an Android action: an
 * interstitial followed by back navigation, a custom tab, notification settings, a notification
 * permission request or a snackbar. Events pass through throttleFirst(1000) before they are
 * handled. The call suspends until the flow completes or the calling coroutine is cancelled, so it
 * must run inside a coroutine such as a LaunchedEffect.
 */
package app.readarticle2

import adscreen.AdScreen
import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import app.ads8.FeedClickSource
import app.device.NotificationSettingsLauncher
import app.device.openCustomTab
import app.device.throttleFirst
import app.navigation6.ArticleOpenInvoker
import readarticle.ConfirmationSnackbar
import readarticle.FeedScreen
import readarticle.HomeScreen
import readarticle.OpenOnCustomTabs
import readarticle.OpenWebviewScreen
import readarticle.ReadArticleViewModel
import readarticle.SettingsScreen

internal suspend fun ReadArticleEventEffect(
    viewModel: ReadArticleViewModel,
    activity: Activity,
    navigateBack: () -> Unit,
    context: Context,
    permissionRequester: ManagedActivityResultLauncher<String, Boolean>,
    showSnackbar: (String) -> Unit,
    feedbackHandler: ArticleOpenInvoker
) {
    viewModel.container.sideEffectFlow.throttleFirst (1000).collect { event ->
        when (event) {
            is FeedScreen -> {
                // The interstitial call comes before navigateBack and is tagged as a return to the
                // feed from the read-article screen.
                viewModel.interstitialProvider.showAdIfLoaded(
                    trigger = FeedClickSource.OnReturnToFeed,
                    activity = activity,
                    screen = AdScreen.ReadArticle
                )
                navigateBack()
            }

            is OpenWebviewScreen -> {
                // Every OpenWebviewScreen event passes the same fixed arguments, and nothing from
                // the event itself is forwarded.
                feedbackHandler.invoke("", false, true, "")
            }

            is OpenOnCustomTabs -> openCustomTab(activity, event.url)
            is SettingsScreen -> NotificationSettingsLauncher.open(context)
            is HomeScreen -> permissionRequester.launch(Manifest.permission.POST_NOTIFICATIONS)
            is ConfirmationSnackbar -> showSnackbar(event.message)
        }
    }
}
