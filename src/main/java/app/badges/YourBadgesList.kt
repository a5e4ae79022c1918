/*
 * Shows a scrolling list of badges under a header: one header entry first, then one row per badge,
 * with the row composable chosen by the badge's concrete type (achieved, in progress, not
 * started). Each row is wrapped in key on the badge id, so remembered state inside a row stays
 * with that badge when the list changes order. Rows are separated by extra-small spacing, and
 * medium padding after the last row keeps it clear of the bottom edge.
 */
package app.badges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.lanvora.lib.designsystem.theme.AppTheme
import badge.model.AchievedBadgeUIModel as AchievedBadgeUiModel
import badge.model.BadgeUiModel
import badge.model.InProgressBadgeUIModel as InProgressBadgeUiModel
import badge.model.NotStartedBadgeUIModel as NotStartedBadgeUiModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun YourBadgesList(
    header: String,
    badges: ImmutableList<BadgeUiModel>,
    modifier: Modifier = Modifier
) {

    // The header is added as an ordinary lazy entry before the badge items, so it scrolls away
    // with the list rather than staying pinned.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmallSpacing),
        contentPadding = PaddingValues(bottom = AppTheme.spacing.mediumSpacing),
        content = {
            // Header
            YourBadgesListHeaderItem(
                title = header
            )
            // Content
            items(badges) { yourBadgesUiModel ->
                key(yourBadgesUiModel.id) {
                    // Only these three model types produce a row; the emoji always fills the
                    // subtitle slot, and the shared status field is routed to a different
                    // parameter in each branch.
                    when (yourBadgesUiModel) {
                        is AchievedBadgeUiModel -> {
                            // For achieved badges, status is shown as the achieved date, and the
                            // separate badge overlay image is passed along with the main image.
                            AchievedBadge(
                                imageUrl = yourBadgesUiModel.imageUrl,
                                imageBadgeUrl = yourBadgesUiModel.imageBadgeUrl,
                                title = yourBadgesUiModel.title,
                                subtitle = yourBadgesUiModel.emoji,
                                description = yourBadgesUiModel.description,
                                achievedDate = yourBadgesUiModel.status
                            )
                        }

                        is InProgressBadgeUiModel -> {
                            // In-progress rows are the only ones given the numeric progress, with
                            // status as the message beside it; they receive no overlay image.
                            InProgressBadge(
                                imageUrl = yourBadgesUiModel.imageUrl,
                                title = yourBadgesUiModel.title,
                                subtitle = yourBadgesUiModel.emoji,
                                description = yourBadgesUiModel.description,
                                progressMessage = yourBadgesUiModel.status,
                                progress = yourBadgesUiModel.progress
                            )
                        }

                        is NotStartedBadgeUiModel -> {
                            // Not-started rows receive both images like achieved rows, but status
                            // is passed through unchanged as a status.
                            NotStartedBadge(
                                imageUrl = yourBadgesUiModel.imageUrl,
                                imageBadgeUrl = yourBadgesUiModel.imageBadgeUrl,
                                title = yourBadgesUiModel.title,
                                subtitle = yourBadgesUiModel.emoji,
                                description = yourBadgesUiModel.description,
                                status = yourBadgesUiModel.status
                            )
                        }
                    }
                }
            }
        }
    )
}
