/*
 * Draws a selectable entry-point card in Compose, plus a separate section heading. EntryPointItem
 * turns the item's isSelected flag into a PRESSED or NOT_PRESSED state and starts one transition
 * from it. That transition is passed down to the body, icon and details, so the border, icon tint,
 * title and description colors all animate together. The card is a Surface holding the image on
 * top and, below it, a column with a corner action icon and centered text.
 */
package app.entrypoints

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.entrypoints2.EntryPointStateModel
import app.entrypoints4.EntryPointItemModel
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.imagePlaceholder
import app.ui6.FillPainter
import coil.compose.AsyncImage

@Composable
private fun ActionIcon(
    transition: Transition<EntryPointStateModel>,
    iconRes: Int,
    modifier: Modifier = Modifier,
) {
    // The tint comes from getOutlineColor, the same source as the card border, so the icon and
    // border fade in step.
    val iconColor by transition.animateColor { state -> state.getOutlineColor() }

    // A Box lets the icon align to TopEnd; with the caller's full width this puts it at the right
    // edge of the body.
    Box(modifier = modifier) {
        Icon(
            painterResource(iconRes),
            contentDescription = stringResource(2132017466),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(AppTheme.spacing.tinySpacing),
            tint = iconColor,
        )
    }
}

@Composable
internal fun EntryPointBody(
    transition: Transition<EntryPointStateModel>,
    entryPoint: EntryPointItemModel,
    iconRes: Int,
    modifier: Modifier = Modifier,
) {
    // Only start padding is added here, so the icon's right edge and the text's width are bounded
    // by the Surface and not by extra padding.
    Column(
        modifier = modifier.padding(start = AppTheme.spacing.defaultSpacing),
        verticalArrangement = Arrangement.Center,
    ) {
        // Full width is what lets the icon's TopEnd alignment reach the far side instead of
        // hugging the start.
        ActionIcon(transition, iconRes, Modifier.fillMaxWidth())
        EntryPointDetails(entryPoint, transition)
    }
}

@Composable
internal fun EntryPointDetails(
    entryPoint: EntryPointItemModel,
    transition: Transition<EntryPointStateModel>,
    modifier: Modifier = Modifier,
) {
    // Both colors come from the shared transition, so a selection change fades the text rather
    // than switching it.
    val titleColor by transition.animateColor { state -> state.getTitleColor() }
    val descriptionColor by transition.animateColor { state -> state.getDescriptionColor() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            entryPoint.title,
            modifier = Modifier.padding(bottom = AppTheme.spacing.tinySpacing),
            color = titleColor,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headlineLarge
        )

        // Filling the width lets TextAlign.Center center the description across the whole card.
        // The ellipsis only shows if the parent limits its height, because no line limit is set.
        Text(
            entryPoint.description,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = descriptionColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.typography.bodyLarge
        )
    }
}

@Composable
fun EntryPointHeaderItem(
    title: String,
    modifier: Modifier = Modifier,
) {
    // Padding is added after the caller's modifier, so it sits inside any size or background the
    // caller set.
    Text(
        title,
        modifier = modifier.padding(
            top = AppTheme.spacing.smallSpacing,
            bottom = AppTheme.spacing.defaultSpacing,
        ),
        color = AppTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.displaySmall
    )
}

@Composable
internal fun EntryPointImage(
    entryPoint: EntryPointItemModel,
    modifier: Modifier = Modifier,
) {
    val data = entryPoint.imageUrl

    // The image is clipped to the medium shape, so its corners are rounded.
    AsyncImage(
        data,
        contentDescription = stringResource(2132017470),
        modifier = modifier.clip(AppTheme.shapes.medium),
        // Shown as a plain color when the image cannot be loaded
        error = FillPainter(AppTheme.colors.imagePlaceholder),
    )
}

@Composable
fun EntryPointItem(
    entryPoint: EntryPointItemModel,
    modifier: Modifier = Modifier,
) {
    // For example, isSelected true gives PRESSED, and flipping it later animates every value read
    // from the transition below.
    val selectionState = if (entryPoint.isSelected) EntryPointStateModel.PRESSED else EntryPointStateModel.NOT_PRESSED
    val transition = updateTransition(selectionState, label = "entry_point_transition")
    // The border width is animated, so selecting a card grows or shrinks its outline smoothly.
    val borderWidth by transition.animateDp { state -> state.borderWidth }
    val outlineColor by transition.animateColor { state -> state.getOutlineColor() }

    // The container color is read straight from selectionState and is not animated, so it changes
    // at once while the border still animates.
    Surface(
        modifier = modifier.padding(
            horizontal = AppTheme.spacing.largeSpacing,
            vertical = AppTheme.spacing.defaultSpacing,
        ),
        shape = AppTheme.shapes.large,
        color = selectionState.getContainerColor(),
        border = BorderStroke(borderWidth, outlineColor),
    ) {
        Column {
            EntryPointImage(entryPoint, Modifier.fillMaxWidth())
            // The icon resource is chosen from the target state, so the icon swaps at once and
            // only its tint animates.
            EntryPointBody(transition, entryPoint, selectionState.actionItemResourceId)
        }
    }
}
