/*
 * Composable card that shows a cropped image filling a rounded box, with a white title and a faded
 * subtitle laid over its bottom-left corner. The whole card is clickable and runs the given
 * onClick. When the image loads, a saveable flag is set to true.
 */
package app.feed5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lanvora.lib.designsystem.theme.AppTheme
import app.theme3.ShapesDefaults
import app.ui6.ContentCrossfadeAsyncImage
import app.ui6.clickableSingle

@Composable
fun ContentFeedVerticalLargeChipItem(
    title: String,
    subtitle: String,
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Image loading state, kept across configuration changes
    var isImageLoaded by rememberSaveable { mutableStateOf(false) }

    // The box is clipped to the medium shape before the click modifiers, so the ripple stays
    // inside the rounded corners. Height is fixed at 175dp, and aspectRatio 0.77 (width over
    // height) then sets the width to about 134.75dp (175 × 0.77).
    Box(
        modifier = modifier
            .clip(ShapesDefaults.mediumShape)
            .height(175.dp)
            .clickableSingle(
                onClick = onClick,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple()
            )
            .aspectRatio(0.77f)
            .clickable(onClick = onClick)

    ) {
        // The image fills the box at the same ratio and is cropped rather than stretched. Its
        // onSuccess callback sets the loaded flag.
        ContentCrossfadeAsyncImage(
            imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(0.77f)
                .clip(ShapesDefaults.mediumShape),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            onSuccess = { isImageLoaded = true }
        )
        // Drawn after the image inside the Box, so the text lies on top of it. It is anchored to
        // the bottom-start corner and inset by the medium spacing.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(AppTheme.spacing.mediumSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is limited to one line and ends in an ellipsis when too long.
            Text(
                text = title,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.headlineLarge,
            )
            Spacer(Modifier.width(2.dp))
            // The gap below the title comes from this top padding. The subtitle is white at 80%
            // alpha and may wrap to two lines before it is ellipsized.
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = AppTheme.spacing.extraSmallSpacing),
                color = Color.White.copy(alpha = 0.8f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.bodyMedium,
            )
        }
    }
}
