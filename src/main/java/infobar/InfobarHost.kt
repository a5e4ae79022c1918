/*
 * Renders the bottom infobar as a full-width box registered with the obstruction store as a bottom
 * snackbar, and picks its content from the InfobarModel subtype. On entering composition it asks
 * the data source to refresh once. User interactions from the privacy-policy or reload snackbar
 * are routed to ScreenDataSource callbacks.
 */
package infobar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.ShapeDimens
import app.ui.compose.dpToPx
import app.compose.ReloadSnackbar
import app.privacypolicy.PrivacyPolicySnackbar
import app.ui.compose.ObstructionStore
import layout.ObstructionOverlapInfo
import layout.obstructing

/**
 * A compose view that shows a bar at the bottom of the screen to provide user messages.
 */
@Composable
internal fun InfobarHost(
    obstructionStore: ObstructionStore,
    model: InfobarModel,
    actions: ScreenDataSource,
    modifier: Modifier = Modifier,
    card: Boolean = false,
) {
    // Trigger a refresh when the host enters the composition.
    LaunchedEffect(Unit) { actions.refresh() }

    // The background comes before the later padding modifiers, so it also fills the padded area.
    var baseModifier = modifier.fillMaxWidth()
        .background(AppTheme.colors.surfaceVariant)

    if (card) {
        // This padding follows the background, so in card mode the background also extends behind
        // the navigation bar.
        baseModifier = baseModifier.navigationBarsPadding()
    }

    // The bar reports itself as a bottom snackbar obstruction, with the large shape radius
    // converted from dp to pixels as overlap information.
    val obstructingModifier = baseModifier.obstructing(
        ObstructionStore.ObstructionType.BOTTOM_SNACKBAR,
        obstructionStore,
        ObstructionOverlapInfo(dpToPx(ShapeDimens.largeRadius.dp), 0),
    )

    // The inner padding is applied after obstructing, so the reported obstruction includes the
    // padded area.
    Box(
        modifier = obstructingModifier.clickable(enabled = false, onClick = {})
            .padding(
                start = AppTheme.spacing.mediumSpacing,
                top = AppTheme.spacing.extraSmallSpacing,
                end = AppTheme.spacing.mediumSpacing,
                bottom = AppTheme.spacing.extraSmallSpacing,
            ),
    ) {
        // Decide which view to show based on the model.
        when (model) {
            is InfobarModel.MessageInfobar -> {
                // Message links are passed to observeSearch with both their URL and text.
                PrivacyPolicySnackbar(
                    model.message,
                    { link -> actions.observeSearch(link.url, link.text) },
                    actions::observeItem,
                    actions::observeAll,
                )
            }

            is InfobarModel.CtaInfobar -> {
                // The call-to-action text is shown with the message, and its callback goes to
                // observeState.
                ReloadSnackbar(
                    model.message,
                    model.cta,
                    actions::observeState,
                )
            }

            else -> Spacer(Modifier.size(0.dp))
        }
    }
}
