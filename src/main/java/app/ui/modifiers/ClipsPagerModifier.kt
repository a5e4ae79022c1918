package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type

/**
 * The TV clip pager's remote keys on [majorModifier]: down and up move to the next and previous
 * clip, center (or enter) selects; when the pager gets focus, [nestedScrollConnection] runs.
 */
fun ClipsPagerModifier(
    majorModifier: Modifier,
    onScrollDown: () -> Unit,
    onScrollUp: () -> Unit,
    onSelect: () -> Unit,
    nestedScrollConnection: () -> Unit
): Modifier = majorModifier
    .onFocusChanged { if (it.isFocused) nestedScrollConnection() }
    .onPreviewKeyEvent { event ->
        if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
        when (event.key) {
            Key.DirectionDown -> onScrollDown()
            Key.DirectionUp -> onScrollUp()
            Key.DirectionCenter, Key.Enter -> onSelect()
            else -> return@onPreviewKeyEvent false
        }
        true
    }
