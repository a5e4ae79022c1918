/*
 * Provides the ad slot container and the small ad label. AdAndroidViewContainer wraps a native
 * Android view inside a transparent full-width Surface. It reports visibility events for the slot
 * through three modifiers that share the same interaction and obstruction stores. It chooses
 * between the placeholder and the caller's compose content from the loading and inline flags.
 * AdTag draws the localized ad label on a shaped, colored background.
 */
package ads.view

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.lanvora.content.R
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui.compose.Interaction
import app.ui.compose.ObstructionStore
import database.dao.modular.MultiActionFunction
import layout.onAcceptedAreaVisible
import layout.onAcceptedAreaVisibleFraction
import layout.onVisible

@Composable
fun AdAndroidViewContainer(
    itemId: String,
    adPlacement: String,
    renderContent: @Composable () -> Unit,
    adContentCallback: (Context, FrameLayout) -> Unit,
    isLoading: Boolean,
    inlineEnabled: Boolean,
    onAdShown: () -> Unit,
    onAdOpportunityView: () -> Unit,
    screenInteractionStore: Interaction,
    obstructionStore: ObstructionStore,
    modifier: Modifier = Modifier,
    placeholder: @Composable BoxScope.(Boolean) -> Unit = {},
    mostVisibleActivity: FrameLayout? = null,
) {
    // Only the Surface fills the width. The caller's modifier goes on the inner Box, ahead of the
    // visibility trackers.
    Surface(
        modifier = Modifier
            .fillMaxWidth(1f),
        color = Color.Transparent
    ) {
        // The first two trackers run only when the ad has loaded and is not inline, and they are
        // keyed by itemId with the VIEW and VISIBLE types. The opportunity tracker is always
        // enabled and keyed by adPlacement, so it reports even while loading. For example,
        // isLoading=true leaves only OPPORTUNITY_VIEW tracking active.
        Box(
            modifier = modifier
                .onAcceptedAreaVisible(
                    enabled = !inlineEnabled && !isLoading,
                    onAcceptedAreaVisible = onAdShown,
                    screenInteractionStore = screenInteractionStore,
                    screenKey = app.ui.compose.Interaction.InteractionInfo(itemId, Interaction.InteractionType.VIEW),
                    obstructionStore = obstructionStore
                )
                .onAcceptedAreaVisibleFraction(
                    enabled = !inlineEnabled && !isLoading,
                    onAcceptedAreaVisible = remember(mostVisibleActivity) { AdViewAction(mostVisibleActivity, 0) as () -> Unit },
                    screenInteractionStore = screenInteractionStore,
                    screenKey = app.ui.compose.Interaction.InteractionInfo(
                        itemId,
                        Interaction.InteractionType.VISIBLE
                    ),
                    obstructionStore = obstructionStore
                )
                .onVisible(
                    true,
                    onAdOpportunityView,
                    screenInteractionStore,
                    app.ui.compose.Interaction.InteractionInfo(adPlacement, Interaction.InteractionType.OPPORTUNITY_VIEW),
                    obstructionStore
                )
            ,
            contentAlignment = Alignment.Center
        ) {
            // The native view is added only once loading ends. Its factory comes from
            // MultiActionFunction and is remembered on mostVisibleActivity and adContentCallback,
            // so the same factory object is kept across recompositions until one of them changes.
            if (!isLoading) {
                AndroidView(factory = remember(mostVisibleActivity, adContentCallback) {
                    MultiActionFunction(4, mostVisibleActivity, adContentCallback) as (Context) -> FrameLayout
                }, modifier = Modifier.align(Alignment.Center))
            }

            // The placeholder is shown only while the ad is neither loading nor inline; otherwise the compose content is rendered.
            if (!isLoading && !inlineEnabled) {
                // In this branch the AndroidView is also present, and the placeholder, as the
                // later Box child, is drawn over it. With isLoading=false and inlineEnabled=true,
                // the native view and renderContent are both shown instead.
                placeholder(false)
            } else {
                renderContent()
            }
        }
    }
}

@Composable
fun AdTag(
    modifier: Modifier = Modifier,
    paddingCompensation: Color,
    shape: Shape
) {
    // The background is applied before the padding, so the colored shape spans the 6dp by 3dp
    // padding around the text.
    Text(
        modifier = modifier
            .background(
                paddingCompensation,
                shape = shape
            )
            .padding(horizontal = 6.dp, vertical = 3.dp),
        text = stringResource(R.string.ad_tag_title),
        color = AppTheme.colors.onBackground,
        style = AppTheme.typography.labelSmall
    )
}
