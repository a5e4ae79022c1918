/*
 * Shows a 48dp search icon button that switches to a close icon when hasPointerInput is true, and
 * calls onClickAction on a debounced click. Visibility changes update both a remembered pressed
 * flag and a holder. The holder's active flag controls a white outline.
 */
package app.clip.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torsano.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import ui.common.Image as StorytellerIcon
import ui.common.onVisibilityChanged
import app.ui.components.BoolHolder
import app.ui.components.DefaultStyles.defaultStyle as LocalInteractionRegistry

@Composable
fun ClipSubtitleAction(
    hasPointerInput: Boolean,
    onClickAction: () -> Unit,
) {
    val iconRes =
        if (hasPointerInput) {
            ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.storyteller_ic_search_close)
        } else {
            ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(R.drawable.storyteller_ic_search)
        }
    val iconColor = LocalInteractionRegistry.current
    val isPressed = remember { mutableStateOf(false) }

    // Rebuilt whenever hasPointerInput changes, using the pressed flag's value at that moment. The
    // effect below uses the same key.
    val enabledState =
        remember(hasPointerInput) {
            BoolHolder(onClickAction, isPressed.value)
        }
    DisposableEffect(hasPointerInput, FollowDisposableEffectLambda(iconColor, enabledState))

    // Clicks go straight to onClickAction and do not pass through the holder.
    val clickableModifier: Modifier = Modifier
        .onVisibilityChanged { isPressed.value = it; enabledState.isVisible = it }
        .border(2.dp, if (enabledState.isActive.value) Color.White else Color.Transparent, RectangleShape)
        .size(48.dp)
        .padding(vertical = 4.dp)
        .debounceClickable { onClickAction() }
    Box(clickableModifier) {
        // The description is the search string whichever icon is shown, and a shared background is
        // drawn behind it.
        StorytellerIcon(
            iconRes,
            Modifier.drawBehind(DrawBehindBackground.DRAW_BEHIND),
            stringResource(R.string.storyteller_search),
        )
    }
}
