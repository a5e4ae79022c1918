/*
 * Returns a factory of modifiers for a tile: each modifier copies visibility into both states,
 * draws a white outline while the holder is active, and starts the holder on a debounced click.
 */
package app.clip.components

import androidx.compose.foundation.border
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ui.common.onVisibilityChanged
import app.ui.components.BoolHolder

/**
 * Each call builds a fresh chain and reads isActive at the moment of that call.
 */
internal fun ClickableModifierProvider(
    toggleState: BoolHolder,
    enabledState: MutableState<Boolean>,
): () -> Modifier =
    {
        Modifier
            .onVisibilityChanged { enabledState.value = it; toggleState.isVisible = it }
            // White outline while the holder is active, none otherwise
            .border(2.dp, if (toggleState.isActive.value) Color.White else Color.Transparent, RectangleShape)
            .debounceClickable { toggleState.start() }
    }
