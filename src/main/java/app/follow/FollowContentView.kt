/*
 * Draws a category's follow controls: an optional follow pill and an overflow icon with a dropdown
 * menu. Both are backed by one FollowContentViewModel from Hilt, keyed by the item id so each item
 * gets its own instance. On composition the view loads the stored follow flag for the category
 * into the view model state. Clicking the pill runs followButtonClicked, and clicking the icon
 * runs onMenuButtonClicked, which toggles the menu. A FollowContentEmptyState side effect from the
 * view model is forwarded to onNotInterestedClick.
 */
package app.follow

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.ui.compose.collectThrottledSideEffect
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.ShapeDimens
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import kotlinx.coroutines.flow.first

@Composable
fun FollowContentView(
    id: String,
    categoryId: String,
    label: String,
    isFollowing: Boolean,
    onNotInterestedClick: () -> Unit,
    screen: String,
    modifier: Modifier = Modifier,
    viewModel: FollowContentViewModel = hiltViewModel(key = id),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // state only updates while the screen is at least started.
    val state: FollowContentViewState by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Takes the first value the repository streams for categoryId and reduces it into the state,
    // so the pill's icon, colours and text follow the stored flag rather than the isFollowing
    // parameter.
    viewModel.runIntent {
        val following = viewModel.repository.streamConfig(categoryId).first()
        reduce { FollowContentViewState.copy(this.state, following, false, 2) }
    }
    // Remembered per onNotInterestedClick, so the same handler is reused across recompositions
    // until a new callback is passed; any side effect other than FollowContentEmptyState is
    // ignored.
    val onSideEffect: suspend (Any) -> Unit = remember(onNotInterestedClick) {
        { sideEffect ->
            if (sideEffect is FollowContentEmptyState) onNotInterestedClick()
        }
    }
    // The view model's side effects reach onSideEffect through collectThrottledSideEffect.
    viewModel.collectThrottledSideEffect(sideEffect = onSideEffect)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The isFollowing parameter only decides whether the pill is drawn at all; everything
        // inside it is read from the view model state.
        if (isFollowing) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(ShapeDimens.largeRadius.dp))
                    .background(state.backgroundColor, RoundedCornerShape(ShapeDimens.largeRadius.dp))
                    .border(
                        BorderStroke(1.dp, AppTheme.colors.onSurface),
                        RoundedCornerShape(ShapeDimens.largeRadius.dp)
                    )
                    .clickable {
                        // The label is passed as the layout type and the id as the module id, so
                        // an empty id drops module_id from the analytics event.
                        viewModel.runIntent { followButtonClicked(viewModel, categoryId, label, id, screen) }
                    }
                    .animateContentSize()
                    .padding(vertical = AppTheme.spacing.mediumSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Padding is asymmetric: medium spacing before the icon and extra-large spacing
                // after the text.
                Spacer(Modifier.size(AppTheme.spacing.mediumSpacing))
                Icon(
                    painter = painterResource(state.icon),
                    contentDescription = stringResource(R.string.desc_follow_icon_ring_small),
                    tint = state.textColor,
                )
                Spacer(Modifier.size(AppTheme.spacing.smallSpacing))
                Text(
                    text = state.buttonCta,
                    color = state.textColor,
                    fontWeight = FontWeight.Bold,
                    style = AppTheme.typography.bodyMedium,
                )
                Spacer(Modifier.size(AppTheme.spacing.extraLargeSpacing))
            }
        }
        Spacer(Modifier.size(AppTheme.spacing.mediumSpacing))
        // The button is fixed at 24 dp, and its click both tracks c_settings_click and flips
        // showDropDownMenu.
        IconButton(
            onClick = { viewModel.onMenuButtonClicked(categoryId) },
            modifier = Modifier.size(24.dp),
        ) {
            // The menu is composed inside the icon button, so the dropdown is positioned against
            // the button.
            FollowContentMenu(
                viewModel = viewModel,
                categoryId = categoryId,
                state = state,
                context = context,
                screen = screen,
                label = label,
                id = id,
            )
        }
    }
}

/**
 * The overflow icon and its dropdown menu, whose one item marks the category as not interesting
 * (the label is sent as the layout type and id as the module id). The menu follows the view model's
 * showDropDownMenu; dismissing it only closes it.
 */
@Composable
internal fun FollowContentMenu(
    viewModel: FollowContentViewModel,
    categoryId: String,
    state: FollowContentViewState,
    context: Context,
    screen: String,
    label: String,
    id: String,
) {
    Icon(
        imageVector = Icons.Filled.MoreVert,
        contentDescription = stringResource(R.string.follow_more_options),
        tint = AppTheme.colors.onSurface,
    )
    // Only the medium shape is replaced; the other shapes come from the current theme.
    MaterialTheme(shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(AppTheme.spacing.extraMediumSpacing))) {
        // Opening and closing both go through reductions in the view model, because expanded is
        // read only from state.
        DropdownMenu(
            expanded = state.showDropDownMenu,
            onDismissRequest = { viewModel.runIntent { reduce { FollowContentViewState.copy(this.state, false, false, 1) } } },
            modifier = Modifier.padding(horizontal = AppTheme.spacing.mediumSpacing),
            shape = RoundedCornerShape(12),
            containerColor = AppTheme.colors.tertiaryContainer,
        ) {
            // The click handler is built by DropdownCategoryClickAction from the same context,
            // screen, label, category and id values the view received.
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(R.string.follow_not_interested),
                        color = AppTheme.colors.onBackground,
                        fontWeight = FontWeight.Bold,
                        style = AppTheme.typography.bodyMedium,
                    )
                },
                onClick = DropdownCategoryClickAction(context, viewModel, screen, label, categoryId, id),
            )
        }
    }
}
