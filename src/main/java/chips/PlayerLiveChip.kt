/*
 * Draws the player's "live" chip from the theme. If the theme has a background image, the chip is
 * only that image and no label is drawn. In previews the image is a bundled drawable; otherwise it
 * is loaded asynchronously. Without an image, a Box gets either a gradient or a solid
 * circle-shaped background, plus an optional border, around a bold label. The gradient modifier
 * measures the laid-out chip and rebuilds its brush from that size.
 */
package chips

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.torsano.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import tiles.getFontFamily
import androidx.compose.ui.unit.sp
import ui.common.ImageLoader
import ui.common.applyIf
import ui.common.positionToOffset

@Composable
fun PlayerLiveChip(theme: UiTheme.Theme, modifier: Modifier.Companion, text: String?) {
  // Null or blank text falls back to the localized reader_live string; for example, "  " shows the
  // resource text rather than an empty chip.
  val liveText = text?.takeIf { it.isNotBlank() } ?: stringResource(R.string.reader_live)
  val liveChipTheme = theme.player.liveChipTheme

  // When the image is set, the gradient, color, border and text settings are all ignored, because
  // only the other branch reads them.
  if (liveChipTheme.backgroundImage != null) {
    // In previews a bundled drawable is shown instead of the themed image
    if (LocalInspectionMode.current) {
      Image(
              painter = painterResource(R.drawable.widget_chip_live),
              contentDescription = null,
              modifier = Modifier,
              contentScale = ContentScale.Inside
      )
    } else {
      AsyncImage(
              model = ImageLoader.imageModel(liveChipTheme.backgroundImage),
              contentDescription = null,
              modifier = Modifier,
              contentScale = ContentScale.Inside
      )
    }
  } else {
    // The two background applyIf calls test opposite conditions, so only one of the gradient and
    // the solid color is applied. The border comes after them in the chain.
    Box(
            modifier =
                    Modifier
                            .wrapContentSize(Alignment.Center)
                            .applyIf(liveChipTheme.backgroundGradient != null) {
                              val gradient = liveChipTheme.backgroundGradient
                              // The applyIf condition already checked this property, so require
                              // only narrows the local copy to non-null for the call below.
                              require(gradient != null)
                              this.gradientBackground(gradient = gradient)
                            }
                            .applyIf(liveChipTheme.backgroundGradient == null) {
                              // backgroundColor is passed straight to Color(), with the same
                              // circle shape as the gradient and the border.
                              this.background(Color(liveChipTheme.backgroundColor), CircleShape)
                            }
                            .applyIf(liveChipTheme.borderColor != null) {
                              val borderColor = liveChipTheme.borderColor
                              // This narrows the nullable border color in the same way as the
                              // gradient above.
                              require(borderColor != null)
                              this.border(1.dp, Color(borderColor), CircleShape)
                            },
            contentAlignment = Alignment.Center
    ) {
      Text(
              text = liveText,
              modifier = Modifier.padding(start = 5.5.dp, top = 0.5.dp, end = 5.5.dp),
              textAlign = TextAlign.Center,
              style =
                      TextStyle(
                              color = Color(liveChipTheme.textColor),
                              fontSize = theme.lists.title.textSize.sp,
                              fontWeight = FontWeight.Bold,
                              fontFamily =
                                      getFontFamily(
                                              theme.font,
                                              ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.BOLD,
                                      )
                      )
      )
    }
  }
}

/**
 * composed gives each place that uses this modifier its own remembered size state.
 */
private fun Modifier.gradientBackground(gradient: UiTheme.Theme.Gradient): Modifier = composed {
  val density = LocalDensity.current
  // Initial size until the first layout reports the real one
  var size by remember {
    // This converts 33 and 16 pixels to dp and truncates the dp values into an IntSize. At density
    // 2 that gives 16 by 8.
    mutableStateOf(with(density) { IntSize(33.toDp().value.toInt(), 16.toDp().value.toInt()) })
  }
  // onGloballyPositioned stores the measured size. Because size is state, the brush is rebuilt so
  // that positionToOffset places the gradient endpoints against the chip's real bounds.
  this
          .then(onGloballyPositioned { size = it.size })
          .then(
                  background(
                          brush =
                                  Brush.linearGradient(
                                          colors = listOf(Color(gradient.startColor), Color(gradient.endColor)),
                                          start = positionToOffset(gradient.startPosition, size),
                                          end = positionToOffset(gradient.endPosition, size),
                                  ),
                          shape = CircleShape,
                  )
          )
}
