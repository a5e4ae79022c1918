/*
 * Draws a 48 dp mute toggle whose icon and description follow isPlaying. It registers a BoolHolder
 * for the toggle with the shared button group, so the group can track its visibility and highlight
 * state.
 */
package app.clip.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.components.BoolHolder
import app.ui.components.DefaultStyles.defaultStyle as LocalButtonGroup
import ui.common.Image
import ui.common.onVisibilityChanged
import com.torsano.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder

@Composable
internal fun ClipMuteAction(
    isPlaying: Boolean,
    onClickAction: () -> Unit,
) {
    val buttonGroup = LocalButtonGroup.current
    val pressed = remember { mutableStateOf(false) }
    // Rebuilt whenever isPlaying changes, capturing the onClickAction of that composition and the
    // pressed value read at that time.
    val muteButton = remember(isPlaying) { BoolHolder(onClickAction, pressed.value) }

    val resource = if (isPlaying)
        ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.clip_unmute)
    else
        ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.clip_mute)

    // Keyed on isPlaying, so each flip disposes the previous effect and registers the new holder.
    DisposableEffect(isPlaying, FollowDisposableEffectLambda(buttonGroup, muteButton))

    val description = if (isPlaying) {
        "Unmute"
    } else {
        "Mute"
    }

    // The click calls onClickAction directly through debounceClickable; muteButton only receives
    // the visibility flag and drives the white highlight border from its isActive value.
    Box(
        modifier = Modifier
            .onVisibilityChanged { pressed.value = it; muteButton.isVisible = it }
            .border(
                2.dp,
                if (muteButton.isActive.value) Color.White else Color.Transparent,
                RectangleShape
            )
            .size(48.dp)
            .debounceClickable(onClick = onClickAction),
    ) {
        Image(
            drawable = resource,
            modifier = Modifier
                .align(Alignment.Center)
                .drawBehind(DrawBehindBackground.DRAW_BEHIND),
            contentDescription = "$description Clip Button",
        )
    }
}
