@file:JvmName("PrimaryTvActionButtons")

package clip

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.compose.material3.Text
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * The TV clip's primary action button (the Kotlin source of clip/PrimaryTvActionButtonKt.java's
 * compiled composable): [text] on a dark translucent button with the theme's button corner
 * radius, white when focused; a press calls [onClick].
 */
@Composable
fun PrimaryTvActionButton(modifier: Modifier?, text: String, uiTheme: UiTheme, onClick: () -> Unit) {
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val theme = uiTheme.resolve(context, StorytellerListViewStyle.AUTO)
    Button(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        shape = ButtonDefaults.shape(RoundedCornerShape(theme.buttons.cornerRadius.dp)),
        colors = ButtonDefaults.colors(containerColor = Color(0xB21A1A1A), contentColor = Color.White),
        interactionSource = interactionSource,
    ) {
        Text(text, color = if (focused) Color.Black else Color.White)
    }
}

/**
 * The TV clip's like button: the clip's like count (one more once liked) on a button that
 * toggles the clip's like in [callbacks].
 */
@Composable
internal fun ClipTvLikeAction(
    clip: app.branetra.ClipModel,
    callbacks: app.tv.clips.Callbacks,
    interactor: pritefen.ClipPriteFenTracker,
    theme: UiTheme,
) {
    val liked = callbacks.likeState(clip).isLiked
    PrimaryTvActionButton(null, "♥ " + (clip.likeCount + if (liked) 1 else 0), theme) { callbacks.toggleLike(clip) }
}
