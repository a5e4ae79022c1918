package app.ui.tiles

import android.graphics.Color as AndroidColor
import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.chips.LiveChip
import ui.chips.UnreadChip
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.thumbnails.Thumbnails
import ui.common.bounceClick
import ui.common.applyIf
import ui.common.TimeUtils.orZero
import accessibility.isAccessibilityEnabled
import images.ThumbnailSize
import kotlinx.coroutines.launch
import app.clips.tv.ClipsTvHelper.Companion.PlatformAwareContainer
import fonts.gravityToTextAlign
import units.textUnitOf
import tiles.getFontFamily

@Composable
fun StorytellerSquareTile(
    modifier: Modifier,
    id: String,
    url: Thumbnails,
    title: String,
    subtitle: String?,
    selected: Boolean,
    enabled: Boolean,
    pinned: Boolean,
    showStory: Boolean,
    tag: String?,
    theme: UiTheme.Theme,
    useTile: Boolean,
    preferRectangular: Boolean,
    showLive: Boolean,
    showPinned: Boolean,
    gradientHeights: MutableMap<String, Float>,
    preferHorizontal: Boolean,
    settingsTheme: SettingsTheme?,
    showTitle: Boolean,
    controlsVisible: Boolean = false,
    onHeightChanged: ((Dp) -> Unit)? = {},
    onClick: (() -> Unit)?,
) {
    val density = LocalDensity.current
    val context = LocalContext.current

    val tileHeight = remember(url) { mutableStateOf(0.dp) }
    val cornerRadius = theme.primitives.corner.dp
    // Changing this key recreates the image request after a load error
    val retryKey = remember(url) { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val isFocused = remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(cornerRadius)

    val tileModifier = modifier
        .wrapContentSize()
        .aspectRatio(0.6666667f)
        .clip(shape)
        .background(Color.Transparent)
        .onSizeChanged { size ->
            tileHeight.value = with(density) { size.height.toDp() }
            onHeightChanged?.invoke(tileHeight.value)
        }
        .semantics {
            contentDescription = TileDescriptions.buildContentDescription(title, selected, enabled, pinned, showLive)
        }
        .applyIf(!isAccessibilityEnabled(context)) {
            onFocusChanged { isFocused.value = it.isFocused }
                .applyIf(isFocused.value) {
                    border(2.dp, Color.White, RoundedCornerShape(cornerRadius))
                }
                .bounceClick(!preferRectangular, url, onClick)
        }

    PlatformAwareContainer(tileModifier, controlsVisible, shape, true) {
        key(retryKey.intValue) {
            if (LocalInspectionMode.current) {
                if (preferRectangular) {
                    SquarePlaceholderTile(theme, useTile, showTitle, Modifier.clip(shape))
                } else {
                    Image(
                        painter = painterResource(2131231872),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clearAndSetSemantics { },
                        contentScale = ContentScale.Crop,
                    )
                    Success(
                        id, gradientHeights, theme, title, subtitle, cornerRadius, pinned, enabled, selected,
                        preferHorizontal, showStory, tag, showPinned, showTitle, settingsTheme,
                    )
                }
            } else {
                if (preferRectangular) {
                    SquarePlaceholderTile(theme, useTile, showTitle, Modifier.clip(shape))
                } else {
                    val height = tileHeight.value
                    val imageRequest = remember(url, height) {
                        ImageRequest.Builder(context)
                            .data(
                                url.getThumbnail(
                                    when {
                                        tileHeight.value < 300.dp -> ThumbnailSize.SMALL
                                        tileHeight.value > 300.dp && tileHeight.value < 400.dp -> ThumbnailSize.MEDIUM
                                        else -> ThumbnailSize.LARGE
                                    }
                                )
                            )
                            .crossfade(300)
                            .build()
                    }
                    SubcomposeAsyncImage(
                        model = imageRequest,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(cornerRadius)),
                        loading = {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(cornerRadius))
                                    .background(if (useTile) Color.DarkGray else Color.Transparent)
                            )
                        },
                        success = { SubcomposeAsyncImageContent() },
                        error = { SquarePlaceholderTile(theme, useTile, showTitle, Modifier) },
                        onError = { scope.launch { retryKey.intValue += 1 } },
                    )
                    Success(
                        id, gradientHeights, theme, title, subtitle, cornerRadius, pinned, enabled, selected,
                        preferHorizontal, showStory, tag, showPinned, showTitle, settingsTheme,
                    )
                }
            }
        }
    }
}

@Composable
fun Eyebrow(
    text: String,
    theme: UiTheme.Theme,
    settingsTheme: SettingsTheme,
) {
    val fontFamily = getFontFamily(theme.font, ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.MEDIUM)
    val lineHeight = textUnitOf(orZero(settingsTheme.behavior?.tiles?.rectangularTile?.eyebrow?.lineHeight))
    val textColor = Color(
        AndroidColor.parseColor(settingsTheme.behavior?.tiles?.rectangularTile?.eyebrow?.textColor ?: "#FFFFFFFF")
    )
    val fontSize = textUnitOf(orZero(settingsTheme.behavior?.tiles?.rectangularTile?.eyebrow?.textSize))

    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            color = textColor,
            fontSize = fontSize,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            textAlign = gravityToTextAlign(theme.storyTiles.title.gravity),
            lineHeight = lineHeight,
        ),
    )
}

/**
 * Dark gradient behind the title at the bottom of the tile.
 * [height] is the measured title area height in pixels.
 */
@Composable
fun BoxScope.TitleGradient(
    title: String,
    showTitle: Boolean,
    cornerRadius: Dp,
    height: Float,
) {
    val gradientHeight = with(LocalDensity.current) { height.toDp() }
    if (title.isNotEmpty() && showTitle && height != 0f) {
        Box(
            modifier = Modifier
                .height(gradientHeight)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(Color.Black.copy(alpha = 0f), Color.Black.copy(alpha = 0.8f))
                    ),
                    shape = RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius),
                )
        )
    }
}

@Composable
fun Success(
    id: String,
    gradientHeights: MutableMap<String, Float>,
    theme: UiTheme.Theme,
    title: String,
    subtitle: String?,
    cornerRadius: Dp,
    pinned: Boolean,
    enabled: Boolean,
    selected: Boolean,
    preferHorizontal: Boolean,
    showStory: Boolean,
    tag: String?,
    showPinned: Boolean,
    showTitle: Boolean,
    settingsTheme: SettingsTheme?,
) {
    val tilePadding = remember { theme.storyTiles.rectangularTile.containerPadding.dp }
    val gradientHeight = remember(id) { mutableFloatStateOf(gradientHeights[id] ?: 0f) }
    // Remember the measured height per tile so a recreated tile starts with it
    gradientHeights[id] = gradientHeight.floatValue

    Box {
        TitleGradient(title, showTitle, cornerRadius, gradientHeight.floatValue)
        Box(modifier = Modifier.aspectRatio(0.666666f).padding(tilePadding)) {
            val tilesTheme = theme.storyTiles
            if (tilesTheme.chip.show) {
                if (!pinned && !enabled && selected && !showPinned && preferHorizontal) {
                    UnreadChip(
                        Modifier.align(
                            when (tilesTheme.rectangularTile.chip.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                                Gravity.START -> Alignment.TopStart
                                Gravity.END -> Alignment.TopEnd
                                else -> Alignment.TopCenter
                            }
                        ),
                        theme,
                    )
                }
                if ((pinned || showStory) && !showPinned) {
                    LiveChip(
                        Modifier.align(
                            when (tilesTheme.rectangularTile.chip.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                                Gravity.START -> Alignment.TopStart
                                Gravity.END -> Alignment.TopEnd
                                else -> Alignment.TopCenter
                            }
                        ),
                        theme,
                        selected || showStory,
                        enabled,
                        tag,
                    )
                }
            }
            Column(
                modifier = Modifier
                    .onSizeChanged { gradientHeight.floatValue = it.height.toFloat() + tilePadding.value }
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            ) {
                if (settingsTheme != null &&
                    settingsTheme.behavior?.tiles?.rectangularTile?.eyebrow?.show == true &&
                    subtitle != null
                ) {
                    Eyebrow(subtitle, theme, settingsTheme)
                }
                if (title.isNotEmpty() && showTitle) {
                    val fontFamily = getFontFamily(
                        theme.font,
                        ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.BOLD
                    )
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = TextStyle(
                            color = Color(tilesTheme.rectangularTile.title.textColor),
                            fontSize = textUnitOf(tilesTheme.title.textSize),
                            fontWeight = FontWeight.Bold,
                            fontFamily = fontFamily,
                            textAlign = gravityToTextAlign(tilesTheme.title.gravity),
                            lineHeight = textUnitOf(tilesTheme.title.lineHeight),
                        ),
                    )
                }
            }
        }
    }
}
