/*
 * Public entry points for one-shot visibility callbacks, each forwarding to the internal onVisible
 * with a fixed area function, delay and isAccepted flag. They differ only in those presets. The
 * wrapper with a 1000 ms delay requires the layout to stay visible for that long, while the other
 * two fire as soon as a job runs.
 */
package layout

import androidx.compose.ui.Modifier
import app.content.mainactivity.MainActivityMappingFunction
import app.ui.compose.Interaction
import app.ui.compose.Interaction.InteractionInfo
import app.ui.compose.ObstructionStore

/**
 * Named arguments interactionStore and isAccepted match only the internal overload, so this call
 * does not recurse into the public onVisible below.
 */
fun Modifier.onAcceptedAreaVisible(
    enabled: Boolean,
    onAcceptedAreaVisible: () -> Unit,
    screenInteractionStore: Interaction,
    screenKey: InteractionInfo,
    obstructionStore: ObstructionStore,
): Modifier = onVisible(
    enabled = enabled,
    interactionStore = screenInteractionStore,
    screenKey = screenKey,
    isAccepted = false,
    onVisibilityCheck = HalfAreaMapper(),
    obstructionStore = obstructionStore,
    delayMillis = 1000,
    onVisible = onAcceptedAreaVisible,
)

/**
 * The only preset with isAccepted true, which also lets a zero-height layout count as visible when
 * its top lies within the root's height.
 */
fun Modifier.onVisible(
    enabled: Boolean,
    onVisible: () -> Unit,
    screenInteractionStore: Interaction,
    screenKey: InteractionInfo,
    obstructionStore: ObstructionStore,
): Modifier = this.onVisible(
    enabled = enabled,
    interactionStore = screenInteractionStore,
    screenKey = screenKey,
    isAccepted = true,
    onVisibilityCheck = MainActivityMappingFunction(2),
    obstructionStore = obstructionStore,
    delayMillis = 0,
    onVisible = onVisible,
)

/**
 * Positional arguments must follow the internal signature's order: enabled, store, key,
 * isAccepted, area function, obstruction store, delay, callback.
 */
fun Modifier.onAcceptedAreaVisibleFraction(
    enabled: Boolean,
    onAcceptedAreaVisible: () -> Unit,
    screenInteractionStore: Interaction,
    screenKey: InteractionInfo,
    obstructionStore: ObstructionStore,
): Modifier = onVisible(
    enabled,
    screenInteractionStore,
    screenKey,
    false,
    AreaMapper(),
    obstructionStore,
    0,
    onAcceptedAreaVisible,
)
