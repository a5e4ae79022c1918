package ui.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.debugInspectorInfo

/**
 * Click with a bounce: the element shrinks while pressed and springs back when released. [key]
 * keys the press state, so a different key starts with a fresh one.
 */
fun Modifier.bounceClick(enabled: Boolean, key: Any?, onClick: (() -> Unit)?): Modifier =
    composed(
        inspectorInfo = debugInspectorInfo {
            name = "bounceClick"
            properties["enabled"] = enabled
            properties["key"] = key
        },
    ) {
        val interactionSource = remember(key) { MutableInteractionSource() }
        val pressed by interactionSource.collectIsPressedAsState()
        val scale by animateFloatAsState(if (pressed && enabled) 0.95f else 1f, label = "bounceClick")
        graphicsLayer {
            scaleX = scale
            scaleY = scale
        }.clickable(interactionSource = interactionSource, indication = null, enabled = enabled) {
            onClick?.invoke()
        }
    }
