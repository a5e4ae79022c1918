package app.readarticle2

import ads.InterstitialTrigger
import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import app.device.CustomTabs
import app.device.NotificationSettingsLauncher
import app.device.throttleFirst
import app.navigation6.ArticleOpenInvoker
import placement.AdPlacement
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
    // Events arriving within 1000 ms of the previous accepted one are dropped, so a double tap
    // cannot navigate back twice or open two tabs.
    viewModel.uiStateContainer.events().throttleFirst (1000).collect { event ->
        when (event) {
            is FeedScreen -> {
                // The interstitial is requested before navigating back, while this activity is
                // still the one passed to the ad call.
                viewModel.interstitialProvider.showInterstitial(
                    trigger = InterstitialTrigger.OnReturnToFeed,
                    activity = activity,
                    placement = AdPlacement.ReadArticle
                )
                navigateBack()
            }

            is OpenWebviewScreen -> {
                // Only the flag arguments are passed; the event itself carries nothing to forward
                // here.
                feedbackHandler.invoke(null, false, true, null)
            }

            is OpenOnCustomTabs -> CustomTabs.open(activity, event.url)
            is SettingsScreen -> NotificationSettingsLauncher.launch(context)
            // Requests POST_NOTIFICATIONS; the result is delivered to the launcher's onResult in
            // ReadArticleDestination.
            is HomeScreen -> permissionRequester.launch(Manifest.permission.POST_NOTIFICATIONS)
            is ConfirmationSnackbar -> showSnackbar(event.message)
        }
    }
}
