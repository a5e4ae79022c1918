/*
 * Draws a caption action as a debounced clickable icon on a dark circle and links it to the
 * current caption style settings. A BoolHolder wrapping a call to onClick is registered with those
 * settings while the composable is shown. The icon's visibility is written into the holder, and
 * the holder's isActive state picks the border colour.
 */
package app.ui.playeractions

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.common.Image
import ui.common.applyIf
import app.clip.components.debounceClickable
import ui.common.onVisibilityChanged
import app.ui.components.BoolHolder
import app.ui.components.DefaultStyles

@Composable
fun CaptionAction(
    action: SubtitleAction,
) {
    val settings = DefaultStyles.defaultStyle.current
    var controlVisible by remember { mutableStateOf(false) }
    // Keyed on Unit, the holder is built once and gets controlVisible's first value, false; later
    // changes reach it through isVisible below.
    val holder = remember(Unit) { BoolHolder({ action.onClick() }, controlVisible) }

    // Registers the holder with the current captions settings while this action is shown
    DisposableEffect(Unit) {
        settings?.register(holder)
        // Unregisters the same holder instance; with no settings both calls are skipped.
        onDispose { settings?.unregister(holder) }
    }

    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(1f)
            .padding(vertical = 4.dp)
            .debounceClickable {
                action.onClick.invoke()
            },
    ) {
        Image(
            modifier = Modifier
                .drawBehind {
                    // Radius is half the shorter side, so a 40 by 32 px icon gets a 16 px circle.
                    drawCircle(
                        color = Color(0xB21A1A1A),
                        radius = size.minDimension / 2
                    )
                }
                .applyIf(condition = settings != null) {
                    // Only with settings present does the icon track visibility and get a border,
                    // white while the holder is active and transparent otherwise.
                    onVisibilityChanged { visible ->
                        controlVisible = visible
                        holder.isVisible = visible
                    }.border(
                        2.dp,
                        if (holder.isActive.value) Color.White else Color.Transparent,
                        RectangleShape
                    )
                },
            drawable = action.icon,
            contentDescription = stringResource(2132017948),
        )
    }
}
