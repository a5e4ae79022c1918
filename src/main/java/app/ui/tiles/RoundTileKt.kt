/*
 * Renders circular story tiles in Compose: a profile image inside a ring border, an optional live
 * chip laid over its bottom edge, and an optional two-line title below. StorytellerRoundTile turns
 * its flags into one of four theme color sets (live or red with unread, live or red read, unread,
 * read) and uses that set for the ring, the fill and the title color. It then draws either the
 * image or a gradient placeholder, LiveChip, and either Title or TitlePlaceholder. LiveChip picks
 * a themed chip image or falls back to RoundTileChip. While loading, placeholders replace the
 * image and the title, and after an image load error the image placeholder stays until
 * profileImage changes.
 */
package app.ui.tiles

import accessibility.isAccessibilityEnabled
import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.torsano.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import app.clips.tv.ClipsTvHelper.Companion.PlatformAwareContainer
import fonts.gravityToTextAlign
import app.ui.lists.VisibleTiles
import tiles.getFontFamily
import ui.common.ImageLoader
import ui.common.applyIf

/**
 * Gradient disc shown instead of the profile image; the `width` padding comes before the clip, so
 * the disc is inset by that amount on every side and the padded area stays unpainted, and focus is
 * disabled so the placeholder is skipped in focus traversal.
 */
@Composable
fun RoundPlaceholderTile(
  width: Dp,
  brush: Brush,
) {
  Box(
    modifier = Modifier
      .padding(width)
      .clip(CircleShape)
      .aspectRatio(1f)
      .background(brush = brush)
      .focusable(enabled = false),
  )
}

/**
 * Draws one round story tile, choosing the ring, fill, chip and title colors from the tile's read,
 * unread, live and red state, with loading placeholders and a fallback after an image load error.
 */
@Composable
fun StorytellerRoundTile(
  modifier: Modifier?,
  profileImage: String,
  title: String,
  hasUnread: Boolean,
  isLive: Boolean,
  isRed: Boolean,
  isHighlighted: Boolean,
  chipLabel: String?,
  isLoading: Boolean,
  useAltPlaceholderColors: Boolean,
  theme: UiTheme.Theme,
  isPreview: Boolean,
  interactionSource: VisibleTiles,
  enabled: Boolean,
  selected: Boolean,
  onClick: (() -> Unit)?,
) {
  // Keyed on profileImage, so a new image URL resets the error count to 0 and the image is tried
  // again instead of keeping the placeholder.
  val imageLoadErrors = remember(profileImage) { mutableIntStateOf(0) }
  val storyTiles = theme.storyTiles
  val circularTile = storyTiles.circularTile
  // isHighlighted turns on both the unread and the live state; for example a highlighted tile that
  // is not loading gets showUnreadBorder and showLiveBorder both true and so takes the first
  // branch of the color choice below.
  val showUnreadBorder = !isLoading && (hasUnread || isHighlighted)
  val showRedBorder = !isLoading && isRed
  val showLiveBorder = !isLoading && (isLive || isHighlighted)
  val showTitle = storyTiles.appearance.showTitle
  val context = LocalContext.current
  val isClicked = remember { mutableStateOf(false) }
  val borderWidth = if (showUnreadBorder) circularTile.unreadBorderWidth else circularTile.readBorderWidth
  val liveChip = circularTile.liveChip
  // Live or red beats plain unread or read; for example isRed with hasUnread uses the live chip's
  // unread border color, or its unread background color when that is null, plus its secondary
  // color.
  val borderColors = if ((showLiveBorder || showRedBorder) && showUnreadBorder) {
    BorderColors(Color(liveChip.unreadBorderColor ?: liveChip.unreadBackgroundColor), liveChip.unreadBorderSecondaryColor)
  } else if (showLiveBorder || showRedBorder) {
    BorderColors(Color(liveChip.readBorderColor ?: liveChip.readBackgroundColor), null)
  } else if (showUnreadBorder) {
    BorderColors(Color(circularTile.unreadBorderColor ?: circularTile.unreadIndicatorColor), circularTile.unreadBorderSecondaryColor)
  } else {
    BorderColors(Color(circularTile.readBorderColor ?: circularTile.readIndicatorColor), null)
  }
  // Uses the same branch order as the border colors; the result may be null, and then no fill is
  // painted behind the image.
  val backgroundColor = if ((showLiveBorder || showRedBorder) && showUnreadBorder) {
    liveChip.unreadBackgroundColor
  } else if (showLiveBorder || showRedBorder) {
    liveChip.readBackgroundColor
  } else if (showUnreadBorder) {
    circularTile.unreadBackgroundColor
  } else {
    circularTile.readBackgroundColor
  }
  val titleSpacing = 5.dp
  val borderGap = 2.dp
  // The read text color is used only when the tile is neither unread nor red, so a live tile that
  // has been read still gets the read color.
  val titleColor = Color(
    if (!showUnreadBorder && !showRedBorder) circularTile.title.readTextColor else circularTile.title.unreadTextColor
  )
  val titleTheme = storyTiles.title
  val titleLineHeight = titleTheme.lineHeight.sp
  val titleFontSize = titleTheme.textSize.sp
  val chipLineHeight = 14.sp
  val chipFontSize = 11.sp
  // Depends on hasUnread alone, so a highlighted tile whose story is read gets the read chip text
  // color.
  val chipTextColor = if (hasUnread) Color(liveChip.unreadTextColor) else Color(liveChip.readTextColor)
  val titleTextAlign = gravityToTextAlign(titleTheme.gravity)
  // In inspection mode the title font family is null, so the title uses the default font.
  val titleFontFamily = if (LocalInspectionMode.current) {
    null
  } else {
    getFontFamily(theme.font, ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.BOLD)
  }
  val titleStyle = TextStyle(
    color = titleColor,
    fontSize = titleFontSize,
    fontWeight = FontWeight.Bold,
    fontFamily = titleFontFamily,
    lineHeight = titleLineHeight,
  )
  val chipFontFamily = getFontFamily(theme.font, ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.MEDIUM)
  val chipStyle = TextStyle(
    color = chipTextColor,
    fontSize = chipFontSize,
    fontWeight = FontWeight.Medium,
    fontFamily = chipFontFamily,
    lineHeight = chipLineHeight,
  )
  val titlePlaceholderBrush = Brush.horizontalGradient(
    if (useAltPlaceholderColors) TileDescriptions.unreadColorsEdged else TileDescriptions.redColorsEdged
  )
  val tilePlaceholderBrush = Brush.verticalGradient(
    if (useAltPlaceholderColors) TileDescriptions.unreadColors else TileDescriptions.redColors
  )
  val coroutineScope = rememberCoroutineScope()
  // The description is recomputed whenever any of its inputs changes.
  val tileDescription = remember(title, hasUnread, isRed, isLive, isPreview) {
    TileDescriptions.buildContentDescription(title, hasUnread, isRed, isLive, isPreview)
  }
  // Only the horizontal part of the configured gravity decides the title alignment
  val horizontalGravity = titleTheme.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK
  // The mask keeps only relative start or end bits, so Gravity.LEFT masks to plain LEFT, matches
  // neither START nor END, and the title is centered.
  val titleAlignment: Alignment.Horizontal = when (horizontalGravity) {
    Gravity.START -> Alignment.Start
    Gravity.END -> Alignment.End
    else -> Alignment.CenterHorizontally
  }
  val isClickable = !isLoading
  // When isAccessibilityEnabled reports true, this function attaches no clickable modifier to the
  // tile.
  val useClickModifier = !isAccessibilityEnabled(context)
  // The click is disabled while loading; with a null onClick a tap still sets isClicked but does
  // nothing else.
  val clickModifier = remember<Modifier.() -> Modifier>(isClicked, theme, isClickable, onClick, profileImage) {
    {
      clickable(enabled = isClickable) {
        isClicked.value = true
        onClick?.invoke()
      }
    }
  }
  PlatformAwareContainer(
    (modifier ?: Modifier).applyIf(useClickModifier, clickModifier).wrapContentSize(),
    selected,
    CircleShape,
    false,
  ) {
    Column(horizontalAlignment = titleAlignment) {
      Box(contentAlignment = Alignment.BottomCenter) {
        // One failed load is enough to switch to the placeholder for good, since the counter only
        // grows until profileImage changes.
        if (isLoading || imageLoadErrors.intValue > 0) {
          RoundPlaceholderTile(borderGap, tilePlaceholderBrush)
        } else {
          val secondaryBorderColor = borderColors.secondaryColor
          // Order matters here: the border is drawn on the full square, then padding(borderGap)
          // shrinks the area left for the fill disc and the clipped image, so the photo sits inset
          // from the ring.
          AsyncImage(
            model = profileImage,
            contentDescription = tileDescription,
            modifier = Modifier
              .aspectRatio(1f)
              .border(
                width = borderWidth.dp,
                brush = if (secondaryBorderColor != null) {
                  // With a secondary color the ring sweeps around the circle from the primary
                  // color to the secondary color.
                  Brush.sweepGradient(listOf(borderColors.color, Color(secondaryBorderColor)))
                } else {
                  SolidColor(borderColors.color)
                },
                shape = CircleShape,
              )
              .padding(borderGap)
              .applyIf(backgroundColor != null) {
                // The null check is repeated inside the lambda; when there is no color the
                // modifier is returned unchanged.
                backgroundColor?.let { background(color = Color(it), shape = CircleShape) } ?: this
              }
              .clip(CircleShape),
            contentScale = ContentScale.Crop,
            onError = { imageLoadErrors.intValue++ },
          )
        }
        // Declared after the image in the same bottom-centered Box, so the chip is drawn on top of
        // the lower edge of the circle.
        if (showLiveBorder || showRedBorder) {
          // The unread state is passed as isSelected, which picks the unread or read chip image,
          // colors and background.
          LiveChip(Modifier, showUnreadBorder, chipStyle, theme, chipLabel)
        }
      }
      if (showTitle) {
        // Only the title, not its spacing, is replaced while loading, so the tile keeps its
        // height.
        if (isLoading) {
          TitlePlaceholder(
            Modifier.padding(top = titleSpacing),
            titleLineHeight,
            titleFontSize,
            titlePlaceholderBrush,
            titleAlignment,
          )
        } else {
          Title(Modifier.padding(top = titleSpacing), title, titleTextAlign, titleStyle)
        }
      }
    }
  }
}

@Composable
fun RoundTileChip(
  theme: UiTheme.Theme,
  isSelected: Boolean,
  textStyle: TextStyle,
  modifier: Modifier,
  label: String?,
) {
  // A null or blank label falls back to the string resource text.
  var text = stringResource(id = R.string.android_tile_placeholder_icon_live)
  if (label != null && !label.isBlank()) {
    text = label
  }
  val contentAlignment = Alignment.Center
  val borderedModifier = modifier
    .wrapContentSize(contentAlignment)
    .border(width = 3.dp, color = Color(theme.storyTiles.chip.borderColor ?: theme.lists.backgroundColor), shape = CircleShape)
  val liveChip = theme.storyTiles.circularTile.liveChip
  val backgroundColor = if (isSelected) liveChip.unreadBackgroundColor else liveChip.readBackgroundColor
  // The outer fill shows only as a 1dp ring around the inner fill, which uses the live chip border
  // color and falls back to the background color when that is null.
  Box(
    modifier = borderedModifier
      .applyIf(backgroundColor != null) {
        backgroundColor?.let { background(color = Color(it), shape = CircleShape) } ?: this
      }
      .padding(1.dp)
      .composed {
        background(
          color = Color((if (isSelected) liveChip.unreadBorderColor else liveChip.readBorderColor) ?: backgroundColor),
          shape = CircleShape,
        )
      }
      .clearAndSetSemantics { },
    contentAlignment = contentAlignment,
  ) {
    // Semantics are cleared on both the Box and the Text, so the chip text is not announced.
    Text(
      text = text,
      modifier = modifier
        .padding(horizontal = 9.dp, vertical = 3.5.dp)
        .clearAndSetSemantics { },
      textAlign = TextAlign.Center,
      style = textStyle,
    )
  }
}

@Composable
fun LiveChip(
  modifier: Modifier,
  isSelected: Boolean,
  textStyle: TextStyle,
  theme: UiTheme.Theme,
  label: String?,
) {
  val liveChip = theme.storyTiles.circularTile.liveChip
  // An image wins over the text chip only when it matches the state; for example isSelected with
  // only a read image set still falls through to RoundTileChip.
  if (liveChip.unreadBackgroundImage != null && isSelected) {
    AsyncImage(
      model = ImageLoader.imageModel(liveChip.unreadBackgroundImage),
      contentDescription = "Story is Live",
      modifier = modifier,
      contentScale = ContentScale.None,
    )
  } else {
    val readImage = liveChip.readBackgroundImage
    if (readImage != null && !isSelected) {
      AsyncImage(
        model = ImageLoader.imageModel(readImage),
        contentDescription = "Story is Live and Read",
        modifier = modifier,
        contentScale = ContentScale.None,
      )
    } else {
      RoundTileChip(theme, isSelected, textStyle, modifier, label)
    }
  }
}

@Composable
fun Title(
  modifier: Modifier,
  text: String,
  textAlign: TextAlign,
  textStyle: TextStyle,
) {
  // minLines and maxLines are both 2, so every title takes two lines of space and longer text ends
  // in an ellipsis.
  Column(modifier = modifier) {
    val textModifier = Modifier
      .fillMaxWidth(1f)
      .clearAndSetSemantics { }
      .focusable(enabled = false)
    // In inspection mode the theme's onSurface color replaces the style color.
    val color = if (LocalInspectionMode.current) {
      MaterialTheme.colorScheme.onSurface
    } else {
      textStyle.color
    }
    Text(
      text = text,
      modifier = textModifier,
      color = color,
      textAlign = textAlign,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      minLines = 2,
      style = textStyle,
    )
  }
}

@Composable
fun TitlePlaceholder(
  modifier: Modifier,
  lineHeight: TextUnit,
  fontSize: TextUnit,
  brush: Brush,
  horizontalAlignment: Alignment.Horizontal,
) {
  Column(modifier = modifier, horizontalAlignment = horizontalAlignment) {
    val density = LocalDensity.current
    val firstLineWidth = Modifier.fillMaxWidth(0.8f)
    // The remembered lambda just returns the current density, which converts the sp values below
    // to dp.
    val firstLineDensity = remember(density) { { density } }.invoke()
    // Each placeholder line is as tall as the larger of line height and font size
    val firstLineHeight = maxOf(
      with(firstLineDensity) { lineHeight.toDp() },
      with(firstLineDensity) { fontSize.toDp() },
    )
    // First bar is 80% of the width; the top padding comes before the background, so the painted
    // pill is 5dp shorter than the computed height.
    Box(
      modifier = firstLineWidth
        .then(firstLineWidth.height(firstLineHeight))
        .padding(top = 5.dp)
        .background(brush = brush, shape = CircleShape)
        .clip(CircleShape)
        .focusable(enabled = false),
    )
    val secondLineWidth = Modifier.fillMaxWidth(0.5f)
    val secondLineDensity = remember(density) { { density } }.invoke()
    val secondLineHeight = maxOf(
      with(secondLineDensity) { lineHeight.toDp() },
      with(secondLineDensity) { fontSize.toDp() },
    )
    // Second bar is 50% of the width with a 3dp top gap, so the two bars look like a shorter
    // second line of text.
    Box(
      modifier = secondLineWidth
        .then(secondLineWidth.height(secondLineHeight))
        .padding(top = 3.dp)
        .background(brush = brush, shape = CircleShape)
        .focusable(enabled = false),
    )
  }
}
