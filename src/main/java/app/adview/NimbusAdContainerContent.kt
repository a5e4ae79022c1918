/*
 * Hosts the ad's Android container in a Box that reports visibility events and can overlay Compose
 * content. Three modifiers key their events by the config id with the VIEW, VISIBLE and
 * OPPORTUNITY_VIEW types. The AndroidView reuses the given FrameLayout, lets the caller attach the
 * ad into it, and empties it on release.
 */
package app.adview

import ads.config3.NimbusAdConfig
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.viewinterop.AndroidView
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui.compose.Interaction
import app.ui.compose.ObstructionStore
import layout.onAcceptedAreaVisible
import layout.onAcceptedAreaVisibleFraction
import layout.onVisible

@Composable
internal fun NimbusAdContainerContent(
    isInteractive: Boolean,
    isVisible: Boolean,
    adRequest: NimbusAdConfig,
    onAdShown: () -> Unit,
    screenInteractionStore: Interaction,
    obstructionStore: ObstructionStore,
    layout: FrameLayout?,
    onAdOpportunityView: () -> Unit,
    adContentCallback: (Context, FrameLayout) -> Unit,
    hiddenContent: @Composable BoxScope.(Boolean) -> Unit,
    visibleContent: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .onAcceptedAreaVisible(
                enabled = !isInteractive && !isVisible,
                onAcceptedAreaVisible = onAdShown,
                screenInteractionStore = screenInteractionStore,
                screenKey = Interaction.InteractionInfo(
                    adRequest.getId(), Interaction.InteractionType.VIEW
                ),
                obstructionStore = obstructionStore
            )
            .onAcceptedAreaVisibleFraction(
                enabled = !isInteractive && !isVisible,
                onAcceptedAreaVisible = { layout?.viewTreeObserver?.dispatchOnGlobalLayout() },
                screenInteractionStore = screenInteractionStore,
                screenKey = Interaction.InteractionInfo(
                    adRequest.getId(), Interaction.InteractionType.VISIBLE
                ),
                obstructionStore = obstructionStore,
            )
            .onVisible(
                enabled = true,
                onVisible = onAdOpportunityView,
                screenInteractionStore = screenInteractionStore,
                screenKey = Interaction.InteractionInfo(
                    adRequest.getId(), Interaction.InteractionType.OPPORTUNITY_VIEW
                ),
                obstructionStore = obstructionStore
            ),
        contentAlignment = Alignment.Center
    ) {
        val shape = AppTheme.shapes.medium

        AndroidView(
            factory = { ctx ->
                val container = layout ?: FrameLayout(ctx)
                adContentCallback(ctx, container)
                container
            },
            modifier = Modifier
                .align(Alignment.Center)
                .clip(shape),
            onReset = { },
            onRelease = { view -> view.removeAllViews() }
        )
        // Once interactive, no overlay is drawn. Otherwise visibleContent, clipped to the same
        // shape, covers the ad when isVisible is true, and hiddenContent gets false in every other
        // case.
        if (!isInteractive) {
            when {
                isVisible -> Box(modifier = Modifier.clip(shape)) {
                    visibleContent()
                }
                else -> hiddenContent(false)
            }
        }
    }
}
