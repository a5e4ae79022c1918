/*
 * Composable for a storyteller carousel group: a header, a fixed-height row in which a remembered
 * vertical-video provider renders the carousel, and an optional text button below. The error
 * callback passed to the carousel config reports the error, then sets a local flag. Once that flag
 * is set, the whole group is replaced by an empty composable.
 */
package app.feed5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.markers.StorytellerVideoConfig
import app.storyteller5.StorytellerCarouselViewConfigData
import app.storyteller5.StorytellerError
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui.compose.rememberVerticalVideoProvider
import app.ui6.actionButton
import ui.modularcontent.ContentGroupContainer
import ui.modularcontent.ContentHeader

/**
 * Draws nothing; it stands in for the carousel after the error callback has run.
 */
@Composable
fun EmptyView() {
}

@Composable
fun ContentStorytellerCarouselItem(
    id: String,
    title: String,
    position: Int,
    collectionId: String,
    tabCategoryId: String,
    description: String?,
    showBadge: Boolean,
    onReadMoreClick: (collectionId: String, tabCategoryId: String) -> Unit,
    onNotInterestedClick: () -> Unit,
    storyTitle: String,
    modifier: Modifier = Modifier,
    onCardClick: () -> Unit = {},
    onDismiss: (String, String) -> Unit,
    onStoryClick: ((StorytellerError) -> Unit)? = {},
) {
    // Plain remember, not rememberSaveable, so the flag starts false again whenever this item
    // re-enters composition.
    var isPhaseDisabled by remember {
        mutableStateOf(false)
    }
    val provider = rememberVerticalVideoProvider()

    // When the flag is true, neither the container nor its header, video row or button is
    // composed.
    if (isPhaseDisabled) EmptyView()
    else ContentGroupContainer(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.largeSpacing)
        ) {
            ContentHeader(
                title = title,
                isFollowed = showBadge,
                id = id,
                subtitle = storyTitle,
                screen = "carousel",
                onNotInterestedClick = onNotInterestedClick,
                modifier = Modifier.padding(horizontal = AppTheme.spacing.smallSpacing)
            )

            // The video area has a fixed height of 250dp across the full width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp)
            ) {
                // Arguments are positional: collection id, position, the dismiss callback, then
                // the error handler. Closing the player runs onCardClick.
                val config = StorytellerCarouselViewConfigData(
                    collectionId,
                    position,
                    onDismiss,
                    { error ->
                        onStoryClick?.invoke(error)
                        // Changing this state recomposes the item into EmptyView.
                        isPhaseDisabled = true
                    },
                    onPlayerDismissed = onCardClick,
                )

                provider.render(
                    config = StorytellerVideoConfig(
                        data = config
                    ),
                )
            }

            // The button appears only when description is non-null and uses the description as its
            // label. A click passes the collection and tab category ids to onReadMoreClick.
            description?.let {
                actionButton(
                    text = description,
                    onClick = { onReadMoreClick(collectionId, tabCategoryId) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.spacing.mediumSpacing),
                    textColor = AppTheme.colors.primary,
                    colors = ButtonDefaults.textButtonColors(),
                )
            }
        }
    }
}
