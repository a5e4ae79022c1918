/*
 * Draws a round like button with an optional count beneath it, and takes the filled or empty icon
 * from the theme according to isLiked. The click handler is wrapped in a holder that stays
 * registered with the ambient style group while the like state is unchanged. TV devices use a
 * plain clickable and grow the icon while it is selected. Other devices send clicks through a
 * debounced wrapper.
 */
package app.clip.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.clip.isLeanbackDevice
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import app.ui.components.BoolHolder
import app.ui.components.DefaultStyles
import storage.db.TvScaleEasing
import tiles.getFontFamily
import ui.common.Image
import ui.common.formatCount

@Composable
fun ClipLikeAction(
    isLiked: Boolean,
    likeCount: Int,
    theme: UiTheme.Theme,
    modifier: Modifier = Modifier,
    isSelected: Boolean? = null,
    enabled: Boolean = true,
    onClickAction: () -> Unit
) {
    val context = LocalContext.current
    val group = DefaultStyles.defaultStyle.current

    val isClicked = remember { mutableStateOf(false) }
    // Keyed on isLiked, so each like state gets a fresh holder; the DisposableEffect below uses
    // the same key and moves the registration to match.
    val clickAction = remember(isLiked) { BoolHolder({ onClickAction() }, isClicked.value) }

    val iconDrawable =
        if (isLiked) theme.player.iconsTheme.likeTheme.iconLikeSelected
        else theme.player.iconsTheme.likeTheme.iconLikeInitial

    // Icon background: white while selected, translucent dark otherwise
    val backgroundColor = remember(isSelected) {
        // Keyed on isSelected, where null counts as not selected.
        mutableStateOf(
            if (isSelected == true) {
                Color.White
            } else {
                Color(2988055066)
            }
        )
    }

    val contentDescription = stringResource(2132017955)

    // Scale the icon up on TV while selected
    val isBingeMode = isSelected == true
    val targetScale = if (isBingeMode) 1.1f else 1f

    // A change to isLiked disposes the old effect first, which unregisters the old holder before
    // the new one is registered.
    DisposableEffect(isLiked) {
        group.register(clickAction)
        onDispose {
            group.unregister(clickAction)
        }
    }
    val isTv = context.isLeanbackDevice()

    // Fixed 48dp box holding the icon and the count. On TV a click calls onClickAction directly
    // with no debounce; elsewhere it goes through the holder.
    Column(
        modifier = modifier
            .size(48.dp)
            .then(
                if(context.isLeanbackDevice()) Modifier.clickable { onClickAction() } else
                    Modifier.debounceClickableWrapper(clickAction)
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Off TV the modifier is empty and no animation runs. On TV, selecting animates the scale
        // from 1 to 1.1 over 300 ms, and deselecting returns it to 1 over 500 ms.
        val scaledModifier = if (isTv) {
            val animationScale by animateFloatAsState(
                targetValue = targetScale,
                animationSpec = tween(durationMillis = if (isBingeMode) 300 else 500, easing = TvScaleEasing),
                label = "tv-surface-scale"
            )
            // Scales only the drawing, around the centre, so the layout stays 48dp; the circle
            // drawn by drawBehind later in the chain is scaled as well.
            Modifier.drawWithContent {
                scale(animationScale) { this@drawWithContent.drawContent() }
            }
        } else Modifier
        // The tint flips with selection so the icon stays dark on the white circle and white on
        // the dark one.
        Image(
            drawable = iconDrawable,
            modifier = scaledModifier.drawBehind { drawCircle(color = backgroundColor.value) },
            contentDescription = contentDescription,
            colorFilter = ColorFilter.tint(if (isSelected == true) Color.Black else Color.White)
        )

        // A negative count or a disabled button hides the number; a count of zero is still shown.
        if (enabled && likeCount >= 0) {
            Text(
                text = formatCount(likeCount),
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // Screen readers hear the exact count, while the visible text shows the
                    // formatted form.
                    this.contentDescription = likeCount.toString()
                },
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getFontFamily(theme.font, ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.BOLD)
            )
        }
    }
}
