/*
 * Draws two small rounded chip labels for clips: a themed live badge and an ad badge with a fixed
 * look. LiveIndicator takes its look from the theme's live chip settings. A background image URL
 * replaces the chip entirely; otherwise a Box gets a gradient or flat fill, an optional border and
 * centred bold 11sp text. AdIndicator uses only app resources, so it ignores the theme.
 */
package app.syvetia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.torsano.domain.entities.theme.builders.UiTheme
import ui.common.R
import ui.common.applyIf
import ui.common.positionToOffset
import ui.common.ImageLoader

@Composable
fun LiveIndicator(activeTheme: UiTheme.Theme, label: String?) {
    val indicatorStyle = activeTheme.player.liveChipTheme
    val drawableUrl = indicatorStyle.backgroundImage

    val defaultLabel = stringResource(R.string.indicator_label_live)
    // A null, empty or whitespace-only label falls back to the localized default live text.
    val labelText = if (label.isNullOrBlank()) {
        defaultLabel
    } else {
        label
    }

    // With an image set, the 40dp image is the whole indicator and no label text is drawn. Its
    // content description is the default live text even when a custom label was passed.
    if (drawableUrl != null) {
        AsyncImage(
            model = ImageLoader.imageModel(drawableUrl),
            contentDescription = stringResource(R.string.indicator_label_live),
            modifier = Modifier.size(40.dp),
            contentScale = ContentScale.Fit,
        )
        // Returning here means the Box, border and text below are never composed for image themes.
        return
    }

    // Holds the measured size of the chip, starting at zero. Because positionToOffset reads it
    // during composition, the first frame draws the gradient with zero-size offsets. After
    // onGloballyPositioned writes the real size, a recomposition redraws the gradient scaled to
    // the chip.
    var componentSize by remember { mutableStateOf(IntSize.Zero) }

    val gradient = indicatorStyle.backgroundGradient
    val borderStroke = indicatorStyle.borderColor
    Box(
        modifier = Modifier
            .wrapContentSize()
            .wrapContentWidth()
            .applyIf(gradient != null) {
                // The null check passed to applyIf does not smart-cast inside the block, so
                // require narrows gradient to non-null here.
                require(gradient != null)
                // This sits ahead of the padding in the modifier chain, so the recorded size
                // includes the padding and matches the area the gradient fills.
                onGloballyPositioned {
                    componentSize = it.size
                }
                    .background(
                        Brush.linearGradient(
                            colors = listOf(Color(gradient.startColor), Color(gradient.endColor)),
                            start = positionToOffset(gradient.startPosition, componentSize),
                            end = positionToOffset(gradient.endPosition, componentSize)
                        ),
                        shape = RoundedCornerShape(8.dp)
                    )
            }
            .applyIf(gradient == null) {
                // Without a gradient the flat backgroundColor is used, so exactly one of the two
                // fills applies.
                background(color = Color(indicatorStyle.backgroundColor), shape = RoundedCornerShape(8.dp))
            }
            .applyIf(borderStroke != null) {
                // This narrows borderStroke to non-null for the same reason as the gradient check
                // above.
                require(borderStroke != null)
                border(1.dp, Color(borderStroke), RoundedCornerShape(8.dp))
            }
            .padding(horizontal = 5.5.dp, vertical = 0.5.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = labelText,
            modifier = Modifier.wrapContentSize().wrapContentWidth(),
            style = TextStyle(
                color = Color(indicatorStyle.textColor),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            ),
        )
    }
}

@Composable
fun AdIndicator() {
    // The 32dp minimum width keeps the ad chip from shrinking below that size when the localized
    // label is short.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .defaultMinSize(minWidth = 32.dp)
            .wrapContentWidth()
            .background(color = colorResource(R.color.sym_text_inverseColor), shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 5.5.dp, vertical = 0.5.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.indicator_label_ad),
            modifier = Modifier.wrapContentWidth(),
            style = TextStyle(
                color = colorResource(R.color.sym_text_primaryColor),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            ),
        )
    }
}
