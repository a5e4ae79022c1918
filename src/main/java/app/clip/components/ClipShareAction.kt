/*
 * Renders a 48dp bordered share button that shows a themed icon over a dark circle and can show a
 * bold count beneath it. A BoolHolder carries the click callback and the visibility flag. It is
 * registered once with the current default style and driven through a debounced clickable wrapper.
 */
package app.clip.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.BoolHolder
import app.ui.components.DefaultStyles
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import ui.common.Image
import com.torsano.R
import ui.common.formatCount
import ui.common.onVisibilityChanged

/**
 * Share action button with icon and optional label.
 * 
 * Displays share icon and optionally shows numeric index when selected.
 * 
 */
@Composable
fun ClipShareAction(
    mNumberedIndex: Int,
    theme: UiTheme.Theme,
    isSelected: Boolean,
    onClickAction: () -> Unit
) {
    // Read from the composition local, but the holder is registered with it only on the first
    // composition.
    val styleController = DefaultStyles.defaultStyle.current
    val uiActionShareController = remember { mutableStateOf(false) }
    // 'share' bool holder for debounced click
    val currentOnClickAction = rememberUpdatedState(onClickAction)
    // The holder is created once. Its lambda reads currentOnClickAction, so a newer onClickAction
    // is still the one called. The second argument is read only at creation, so later visibility
    // reaches the holder through isVisible.
    val actionShareState = remember { BoolHolder({ currentOnClickAction.value() }, uiActionShareController.value) }
    // Keyed on Unit, so registration runs once on entering composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        styleController.register(actionShareState)
    }

    // The border is light gray while isActive is true and blue otherwise. The index text needs
    // both isSelected and mNumberedIndex >= 0, so -1 hides it even when the button is selected.
    Column(
        Modifier
            .onVisibilityChanged { uiActionShareController.value = it; actionShareState.isVisible = it }
            .border(2.dp, if (actionShareState.isActive.value) Color.LightGray else Color.Blue, RectangleShape)
            .size(48.dp)
            .debounceClickableWrapper(actionShareState),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // share icon over its circular background
        Image(
            theme.player.iconsTheme.shareIcon,
            Modifier.drawBehind(DrawBehindBackground.DRAW_BEHIND),
            stringResource(R.string.menu_act_share)
        )

        // share action index value, if controller is 'selected'
        if ((isSelected) && (mNumberedIndex >= 0)) {
            // Show numeric index for selected action
            Text(
                formatCount(mNumberedIndex),
                Modifier.semantics { contentDescription = mNumberedIndex.toString() },
                color = Color.LightGray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tiles.getFontFamily(theme.font, ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.BOLD)
            )
        }
    }
}
