/*
 * Shows each action as a rounded, tappable chip inside a wrapping flow row. An empty list shows
 * nothing. Every chip click goes through one shared debounce, which passes the chip's index and
 * current action to the latest handler. Each chip also gets a BoolHolder that wraps this callback.
 * When a DefaultStyles style is present, the chip writes its visibility into the holder, draws a
 * white border while the holder is active, and the holders are registered with that style once.
 */
package app.syvetia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.clip.ClipHelpers
import app.player4.ActionHandler
import app.ui.components.BoolHolder
import app.ui.components.DefaultStyles
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlinx.collections.immutable.ImmutableList
import tiles.getFontFamily
import ui.common.applyCase
import ui.common.applyIf
import ui.common.onVisibilityChanged

@Composable
internal fun SecondaryActions(
    secondaryActions: ImmutableList<Action>,
    modifier: Modifier,
    theme: UiTheme.Theme,
    onAction: ActionHandler
) {
    if (secondaryActions.isEmpty()) return
    val fColor = Color(0x80171A25)
    // The theme's corner radius shapes both the clip and the border, so the two outlines match.
    val deadSpace = theme.buttons.cornerRadius
    val selectionColor = DefaultStyles.defaultStyle.current
    val context = LocalContext.current
    val currentOnAction = rememberUpdatedState(onAction)
    // The remembered lambda keeps its timestamp across recompositions, and all chips share it. A
    // click on any chip therefore blocks clicks on every chip. If a click is accepted at t=1000,
    // one at t=1250 is dropped because only 250 ms have passed. One at t=1301 is accepted. A
    // dropped click does not move the timestamp.
    val debounce = remember {
        var clickLambda = 0L
        val debounced: (Int, Action) -> Unit = { index, action ->
            val clickTime = System.currentTimeMillis()
            if (clickTime - clickLambda > 300L) { // Debounce interval of 300ms
                clickLambda = clickTime
                // The latest onAction is read at click time, so later values are picked up.
                currentOnAction.value(index, action)
            }
        }
        debounced
    }

    ClipHelpers.CustomFlowRow(
        modifier = modifier,
        horizontalSpacing = 8.dp,
        verticalSpacing = 8.dp,
    ) {
        // The list is remembered and refilled on every recomposition, so each holder appears once.
        val ssh2Page = remember { mutableListOf<BoolHolder>() }
        // Clearing first means the list holds only the holders from this composition pass.
        ssh2Page.clear()
        secondaryActions.forEachIndexed { index, action ->
            val isPressed = remember { mutableStateOf(false) }
            // The holder is created once per slot; its callback reads the latest action for that
            // slot.
            val currentAction = rememberUpdatedState(action)
            // The holder is remembered per position. It takes isPressed's value only at creation
            // and later tracks visibility through its own field.
            val clipCallback = remember { BoolHolder({ debounce(index, currentAction.value) }, isPressed.value) }
            ssh2Page.add(clipCallback)
            Box(
                modifier = Modifier
                    .pointerInput(Unit) {
                        // Observes pointer events without consuming them
                        awaitPointerEventScope {
                            // The loop only suspends waiting for events and returns none. It stops
                            // when this chip's pointer input coroutine is cancelled.
                            while (true) awaitPointerEvent()
                        }
                    }
                    .wrapContentSize()
                    .clip(RoundedCornerShape(deadSpace))
                    .background(fColor, RectangleShape)
                    .clickable { clipCallback.callback() }
                    .applyIf(selectionColor != null) {
                        // Visibility tracking and the border are added only when a style is
                        // present. Without one, holders are built but never updated or registered.
                        onVisibilityChanged { isVisible ->
                            isPressed.value = isVisible
                            // Both the local state and the holder's visibility are updated; the
                            // group that receives the holders reads the visibility, and the border
                            // shows the holder's active state, which the group sets.
                            clipCallback.isVisible = isVisible
                        }.border(
                            2.dp,
                            if (clipCallback.isActive.value) Color.White else Color.Transparent,
                            RoundedCornerShape(deadSpace)
                        )
                    }
                    .padding(top = 8.dp, bottom = 8.dp),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                // A null title shows as empty text, still with the theme's case applied.
                val text = action.title ?: ""
                Text(
                    text = theme.buttons.textCase.applyCase(text),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = Color(theme.colors.white.primary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = getFontFamily(
                            theme.font,
                            ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.BOLD
                        ),
                        lineHeight = 18.sp,
                    )
                )
            }
        }
        // Keyed on Unit, this effect runs once when the content first enters composition. It
        // registers the holders in the list at that moment and does not run again on
        // recomposition.
        LaunchedEffect(Unit) {
            ssh2Page.forEach { selectionColor?.register(it) }
        }
    }
}
