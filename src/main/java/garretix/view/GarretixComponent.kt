/*
 * Draws one garretix entry according to the model's runtime type. A ParagraphModel becomes spaced,
 * padded text, and a FeedItem2 becomes an ad drawn by the provider under the "garretix" label.
 */
package garretix.view

import app.feed.model.Identifiable
import app.model3.ParagraphModel
import app.feed.ads.FeedItem2
import ad.components.AdComponentProviderImpl
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.lib.designsystem.theme.AppTheme

@Composable
internal fun GarretixComponentItem(
    model: Identifiable,
    viewModel: garretix.viewmodel.GarretixViewModel,
    adComponentProvider: AdComponentProviderImpl,
    screenState: Map<String,String>,
    modifier: Modifier = Modifier
) {
    Box(modifier) {
        // Only ParagraphModel and FeedItem2 draw anything; any other Identifiable leaves the Box
        // empty, though the caller's modifier still applies.
        when (model) {
            is ParagraphModel -> {
                // The spacer comes before the paragraph inside a Column, so it sits above the
                // paragraph and pushes the text down.
                Column {
                    Spacer(Modifier.height(AppTheme.spacing.largeSpacing))
                    // The paragraph's own vertical padding adds to the spacer, so the text starts
                    // largeSpacing plus mediumSpacing below the top of the Box.
                    paragraph(
                        model.formattedText,
                        Modifier.padding(
                            horizontal = AppTheme.spacing.largeSpacing,
                            vertical = AppTheme.spacing.mediumSpacing
                        )
                    )
                }
            }

            is FeedItem2 -> {
                // Ads get vertical padding only, so unlike paragraphs they have no horizontal
                // inset.
                val spacing = AppTheme.spacing
                // Uses the same "garretix" placement label as the ad collector, so tracking and
                // rendering match.
                adComponentProvider.AdComponent(
                    model,
                    viewModel,
                    "garretix",
                    screenState,
                    Modifier.padding(vertical = spacing.mediumSpacing)
                )
            }
            else -> Unit
        }
    }
}
