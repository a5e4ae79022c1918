/*
 * A function object whose behaviour is picked by kind. Kind 0 treats the receiver as a read state
 * context, logs a snackbar view, and returns a copied state with loading cleared and an update
 * snackbar. Any other kind treats the receiver as a Compose semantics receiver and sets its text.
 */
package app.read.viewmodel

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import analytics.AnalyticsEvent

class UiStateUpdate(
    val target: Any,
    val kind: Int
) : (Any) -> Any {
    override fun invoke(receiver: Any): Any {
        // target and receiver are cast without checks, so a pair that does not match the chosen
        // kind throws ClassCastException.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val context = receiver as FlowContext<ReadViewState>
                val viewModel = target as ReadViewModel
                with(viewModel) {
                    inAppUpdater.readEventTracker.analyticsLogger.log(
                        AnalyticsEvent(
                            "c_snackbar_view",
                            mapOf(
                                "screen" to "article_feed".plus(":all"),
                                "layout_type" to "update downloaded"
                            )
                        )
                    )
                    // The config provider is read twice, once for the snackbar message and once
                    // for its call to action text.
                    return context.state.copy(
                        isLoading = false,
                        snackbar = SnackbarModel.CtaSnackbar(
                            message = inAppUpdater.configProvider.get().notificationTitle,
                            ctaText = inAppUpdater.configProvider.get().notificationSubtitle
                        )
                    )
                }
            }
            else -> {
                // Exposes the given label as the semantics text of the node
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.text = AnnotatedString(target as String)
                // Unit is returned because the semantics receiver is changed in place rather than
                // copied.
                return Unit
            }
        }
    }
}
