/*
 * Forwards every argument unchanged, in the same order, to clipsTvScreen.
 */
package app.tv.clips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ClipTvItemContentLambda(
    modifier: Modifier,
    primaryText: String,
    secondaryText: String,
    clips: app.branetra.ClipKey,
    extras: HashMap<String, Any?>?,
    onclipchanged: ActiveClipListener,
) {
    clipsTvScreen(modifier, primaryText, secondaryText, clips, extras, onclipchanged)
}
