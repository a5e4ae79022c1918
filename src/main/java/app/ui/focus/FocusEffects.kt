package app.ui.focus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.clip.isLeanbackDevice
import com.torsano.domain.entities.theme.builders.UiTheme
import focus.focusBorder

/** True on an Android TV (leanback) device, where the screens are driven by the D-pad. */
@Composable
fun isTelevision(): Boolean = LocalContext.current.isLeanbackDevice()

/** On TV, gives [focusRequester] the focus once the screen enters composition, as the D-pad's start. */
@Composable
fun InitialFocusEffect(focusRequester: FocusRequester) {
    val isTv = isTelevision()
    LaunchedEffect(focusRequester) {
        if (isTv) focusRequester.requestFocus()
    }
}

/** The focus frame of a focused control, in the theme's primary colour. */
fun Modifier.focusBorder(theme: UiTheme.Theme): Modifier = focusBorder(true) { Color(theme.colors.primary) }
