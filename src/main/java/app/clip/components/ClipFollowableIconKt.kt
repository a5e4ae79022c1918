/*
 * Draws a clip avatar with an optional follow badge under it, and exposes both as buttons to a
 * shared button group. Each part is backed by a BoolHolder. The avatar's holder is created once,
 * and the badge's holder is rebuilt whenever isFollowing flips. A DisposableEffect keyed on the
 * same flag registers both holders and unregisters them on disposal. Visibility callbacks feed
 * each holder, clicks start it, and its isActive value switches a white highlight border; in
 * previews plain coloured circles replace the images.
 */
package app.clip.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.BoolHolder
import app.ui.components.DefaultStyles.defaultStyle as LocalButtonGroup
import ui.common.onVisibilityChanged
import coil.compose.AsyncImage
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme

@Composable
internal fun ClipFollowableIcon(
    title: String?,
    isFollowing: Boolean,
    showGuide: Boolean,
    uiTheme: UiTheme.Theme,
    settingsTheme: SettingsTheme?,
    onClickHandler: (() -> Unit)?,
    onSeekFinish: (() -> Unit)?,
    seekStateHolder: (() -> Unit)?
) {
    // Button group taken from the composition local imported as LocalButtonGroup; both holders
    // below are registered with it.
    val buttonGroup = LocalButtonGroup.current
    // Written from the avatar's visibility callback, not from clicks; only its first value reaches
    // imageButton.
    val pressed = remember { mutableStateOf(false) }
    val currentOnClickHandler = rememberUpdatedState(onClickHandler)
    // Remembered with no keys, so this holder keeps the pressed value read on first composition;
    // its action always calls the latest onClickHandler.
    val imageButton = remember { BoolHolder({ currentOnClickHandler.value?.invoke() }, pressed.value) }
    val followPressed = remember { mutableStateOf(false) }
    // Keyed on isFollowing, so a flip builds a new holder whose action reflects the new state;
    // seekStateHolder and onSeekFinish are captured from that composition and are not refreshed
    // when only they change.
    val followButton = remember(isFollowing) {
        BoolHolder(ConditionalAction(isFollowing, { seekStateHolder?.invoke() }, { onSeekFinish?.invoke() }), followPressed.value)
    }
    // When isFollowing changes, the old effect first unregisters the holders it captured,
    // including the old followButton. The new run then registers imageButton again together with
    // the new followButton, so imageButton is re-registered on every flip.
    DisposableEffect(isFollowing) {
        buttonGroup.register(imageButton)
        buttonGroup.register(followButton)
        onDispose { buttonGroup.unregister(imageButton); buttonGroup.unregister(followButton) }
    }

    // 48 by 60 dp frame: the 48 dp avatar sits at the top and the 24 dp badge at the bottom, so
    // the badge spans 36 to 60 dp and overlaps the avatar's lower 12 dp.
    Box(
        modifier = Modifier.size(48.dp, 60.dp),
    ) {
        // LocalInspectionMode is true in IDE previews, where the image loading and vector building
        // below are skipped; the holders are still registered above.
        if (LocalInspectionMode.current) {
            // Plain placeholders for the image and the follow badge in previews
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(Color.Blue, RectangleShape)
                    .align(Alignment.TopCenter)
            )
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(Color.Green, RectangleShape)
                    .align(Alignment.BottomCenter)
            )
        } else {
            // The 2 dp highlight border comes before clip, so it stays square around the 48 dp
            // bounds, while the 1 dp ring after clip follows the circle. A click starts the holder
            // instead of calling onClickHandler directly.
            Box(
                modifier = Modifier
                    .onVisibilityChanged { pressed.value = it; imageButton.isVisible = it }
                    .border(
                        2.dp,
                        if (imageButton.isActive.value) Color.White else Color.Transparent,
                        RectangleShape
                    )
                    .size(48.dp)
                    .align(Alignment.TopCenter)
                    .clip(CircleShape)
                    .border(1.dp, Color.White, CircleShape)
                    .debounceClickable { imageButton.start() }
            ) {
                // The title string is used as the image model; the placeholder resource shows
                // until the image loads.
                AsyncImage(
                    model = title,
                    contentDescription = stringResource(2132017961),
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(2131231875),
                )
            }

            // Only the badge's drawing depends on showGuide; followButton is still created and
            // registered when it is false.
            if (showGuide) {
                val colors = uiTheme.colors
                // Fallback icon drawn when the configured follow icon cannot be loaded
                val icon = if (isFollowing) {
                    ImageVector.Builder(
                        name = "AppIcFollowFollowed",
                        defaultWidth = 20.dp,
                        defaultHeight = 20.dp,
                        viewportWidth = 20f,
                        viewportHeight = 20f,
                    ).apply {
                        // Filled disc: from the centre (10, 10) the pen moves to the left edge (0,
                        // 10), then two half-circle arcs of radius 10 cross the 20-unit width and
                        // come back, covering the whole viewport.
                        path(fill = SolidColor(Color(colors.primary.toLong()))) {
                            moveTo(10f, 10f)
                            moveToRelative(-10f, 0f)
                            arcToRelative(10f, 10f, 0f, true, true, 20f, 0f)
                            arcToRelative(10f, 10f, 0f, true, true, -20f, 0f)
                        }
                        // White check mark drawn over the disc.
                        path(fill = SolidColor(Color(0xFFFFFFFF)), pathFillType = PathFillType.EvenOdd) {
                            moveTo(15.224f, 6.81f)
                            curveTo(15.605f, 7.21f, 15.59f, 7.843f, 15.19f, 8.224f)
                            lineTo(8.2f, 14.881f)
                            lineTo(4.81f, 11.653f)
                            curveTo(4.41f, 11.272f, 4.395f, 10.639f, 4.776f, 10.239f)
                            curveTo(5.157f, 9.839f, 5.79f, 9.824f, 6.19f, 10.204f)
                            lineTo(8.2f, 12.119f)
                            lineTo(13.81f, 6.776f)
                            curveTo(14.21f, 6.395f, 14.843f, 6.41f, 15.224f, 6.81f)
                            close()
                        }
                    }.build()
                } else {
                    ImageVector.Builder(
                        name = "AppIcFollowDefault",
                        defaultWidth = 20.dp,
                        defaultHeight = 20.dp,
                        viewportWidth = 20f,
                        viewportHeight = 20f,
                    ).apply {
                        path(fill = SolidColor(Color(colors.primary.toLong()))) {
                            moveTo(10f, 10f)
                            moveToRelative(-10f, 0f)
                            arcToRelative(10f, 10f, 0f, true, true, 20f, 0f)
                            arcToRelative(10f, 10f, 0f, true, true, -20f, 0f)
                        }
                        // White plus sign: two bars about 1.83 units thick (10.91 − 9.081) running
                        // from 5 to 15 on each axis and crossing at the centre.
                        path(fill = SolidColor(Color(0xFFFFFFFF))) {
                            moveTo(5f, 10.915f)
                            horizontalLineTo(9.081f)
                            verticalLineTo(15f)
                            horizontalLineTo(10.91f)
                            verticalLineTo(10.915f)
                            horizontalLineTo(15f)
                            verticalLineTo(9.085f)
                            horizontalLineTo(10.91f)
                            verticalLineTo(5f)
                            horizontalLineTo(9.081f)
                            verticalLineTo(9.085f)
                            horizontalLineTo(5f)
                            verticalLineTo(10.915f)
                            close()
                        }
                    }.build()
                }
                // This painter is used only as the error fallback of the badge image.
                val painter = rememberVectorPainter(icon)

                // Despite its name, this is the image model for the badge: the followed or
                // unfollowed icon from settingsTheme, or null if any link in the chain is null. It
                // is recomputed only when isFollowing changes, not when settingsTheme changes.
                val iconColor = remember(isFollowing) {
                    when (isFollowing) {
                        true -> settingsTheme?.behavior?.player?.followableCategoryIcons?.followed
                        else -> settingsTheme?.behavior?.player?.followableCategoryIcons?.unfollowed
                    }
                }

                val description = if (isFollowing) {
                    stringResource(2132017954)
                } else {
                    stringResource(2132017974)
                }

                // Same arrangement as the avatar: a square highlight border from
                // followButton.isActive, a primary-coloured circle beneath the icon, and clicks
                // that start followButton.
                Box(
                    modifier = Modifier
                        .onVisibilityChanged { followPressed.value = it; followButton.isVisible = it }
                        .border(
                            2.dp,
                            if (followButton.isActive.value) Color.White else Color.Transparent,
                            RectangleShape
                        )
                        .size(24.dp)
                        .align(Alignment.BottomCenter)
                        .background(Color(colors.primary), CircleShape)
                        .clip(CircleShape)
                        .debounceClickable { followButton.start() }
                ) {
                    // Keying on isFollowing makes a fresh AsyncImage each time the state flips, so
                    // the previous icon's request and state are not reused.
                    key(isFollowing) {
                        AsyncImage(
                            model = iconColor,
                            contentDescription = description,
                            modifier = Modifier.fillMaxSize(),
                            error = painter,
                        )
                    }
                }
            }
        }
    }
}
