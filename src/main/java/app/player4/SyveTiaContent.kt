/*
 * Draws a clip's overlay at the bottom-left in Compose: optional secondary actions, an optional
 * eyebrow, a title with a live or ad chip laid over its start, category choices and a collapse
 * link. The chip is not placed inline. The title instead gets enough leading spaces, measured with
 * a TextMeasurer, to clear the chip, which is drawn in a Box on top. Four remembered states are
 * handed to the title click handler, the layout callback, the description handlers and the
 * collapse link: max lines (starting at 2), overflow, expanded and toggled. Each handler is
 * remembered against the states it uses.
 */
package app.player4

import android.util.TypedValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.branetra.ClipKey
import app.syvetia.SecondaryActions
import app.syvetia.LiveIndicator
import app.syvetia.AdIndicator
import app.clip.analytics.ChoiceLabel
import tiles.getFontFamily as resolveFontFamily
import app.state.StatePairAction
import units.textUnitOf
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import storyteller.player.ClipDescriptionText
import storyteller.player.PlaybackControls
import app.ui.playeractions.ShareEffectFunction
import kotlin.math.max

internal class SyveTiaContent(
    private val state: ClipState,
    private val onAction: ActionHandler,
    private val dirtyFlags: Int,
    private val onDismiss: ShareEffectFunction,
    private val clipCallbacks: ClipKey
) {
    @Composable
    operator fun invoke() {
        // Fills the parent minus 16dp on every side, and the column inside hugs its content at the
        // bottom-left corner.
        Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.BottomStart)
            ) {
                // Sets the title line limit, which starts at 2. It is passed to the title click,
                // category click and collapse handlers.
                val maxLinesState = remember { mutableIntStateOf(2) }
                // These flags are remembered, so they survive recomposition but start over when
                // this content leaves composition.
                val overflowState = remember { mutableStateOf(false) }
                val expandedState = remember { mutableStateOf(false) }
                val toggledState = remember { mutableStateOf(false) }
                val clip = this@SyveTiaContent.state.clip
                // True only for a live clip that is not an ad. The ad chip requires isAd, so a
                // clip gets at most one kind of chip.
                val isLongChip = !clip.isAd && clip.isLive
                // Composed only when the list has entries, so its 8dp bottom padding is absent
                // otherwise.
                if (clip.secondaryActions.isNotEmpty()) {
                    SecondaryActions(
                        secondaryActions = clip.secondaryActions,
                        modifier = Modifier.padding(bottom = 8.dp),
                        theme = this@SyveTiaContent.state.theme,
                        onAction = this@SyveTiaContent.onAction
                    )
                }
                val theme = this@SyveTiaContent.state.theme
                val settingsTheme = this@SyveTiaContent.state.settingsTheme
                // Needs a non-null settings theme with isShowEyebrow true and a non-null eyebrow
                // text; if any of these is missing, no eyebrow is drawn.
                if (settingsTheme?.isShowEyebrow == true) {
                    clip.eyebrow?.let {
                        Eyebrow(
                            text = it,
                            theme = theme
                        )
                    }
                }
                Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    val textMeasurer = rememberTextMeasurer()
                    // Title size is 16. The width of one space at this size turns the chip's pixel
                    // width into a count of spaces.
                    val titleFontSize = textUnitOf(16)
                    val customLiveChipText = clip.customLiveChipText
                    val isAdChip = clip.isAd
                    // Leading spaces reserve room for the chip drawn over the start of the title.
                    val chipPadding = if (isLongChip) {
                        val context = LocalContext.current
                        // Default chip label. A custom text replaces it only when it is non-null
                        // and not blank, so a blank custom text still measures the default.
                        var label = stringResource(2132017989)
                        if (customLiveChipText != null) {
                            val customText = if (!customLiveChipText.isBlank()) customLiveChipText else null
                            if (customText != null) {
                                label = customText
                            }
                        }
                        // Measured in the chip's own style (11, semibold, sans-serif), so the
                        // padding follows the label's rendered width rather than its character
                        // count.
                        val labelWidth = textMeasurer.measure(
                            AnnotatedString(label),
                            TextStyle(
                                fontSize = textUnitOf(11),
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily.SansSerif
                            )
                        ).size.width
                        // Converts dp to pixels through the display metrics, and toInt() truncates
                        // to whole pixels like the measurer's Int width.
                        val chipInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0f, context.resources.displayMetrics).toInt()
                        // Adds 2dp only when the live chip theme has a background image.
                        val iconSpace = if (theme.player.liveChipTheme.backgroundImage != null) {
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 2.0f, context.resources.displayMetrics
                            ).toInt().toFloat()
                        } else {
                            0.0f
                        }
                        val spacing = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 6.0f, context.resources.displayMetrics
                        ).toInt()
                        // Example at density 2: a 60px label plus 22 inset, 4 icon and 12 spacing
                        // gives 98px. With a 9px space, 98 / 9 = 10.9, truncated to 10 spaces, so
                        // the padding can fall just short of the chip.
                        val spaceWidth = textMeasurer.measure(
                            AnnotatedString(" "),
                            TextStyle(fontSize = titleFontSize)
                        ).size.width
                        " ".repeat(((labelWidth + chipInset + iconSpace + spacing) / spaceWidth).toInt())
                    } else if (isAdChip) {
                        val context = LocalContext.current
                        val label = stringResource(2132017979)
                        val labelWidth = textMeasurer.measure(
                            AnnotatedString(label),
                            TextStyle(
                                fontSize = textUnitOf(11),
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily.SansSerif
                            )
                        ).size.width
                        // The ad chip width is the label plus 11dp and 8dp of padding.
                        val chipWidth = (labelWidth + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0f, context.resources.displayMetrics).toInt() + TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 8.0f, context.resources.displayMetrics
                        ).toInt()).toFloat()
                        // The chip is never counted narrower than 36dp. At density 2 with a 30px
                        // label, 30 + 22 + 16 = 68px is raised to 72px, which with a 9px space
                        // gives 8 spaces.
                        val minChipWidth = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 36.0f, context.resources.displayMetrics
                        ).toInt().toFloat()
                        val spaceWidth = textMeasurer.measure(
                            AnnotatedString(" "),
                            TextStyle(fontSize = titleFontSize)
                        ).size.width
                        " ".repeat((max(chipWidth, minChipWidth) / spaceWidth).toInt())
                    } else {
                        ""
                    }
                    // With no chip, the prefix is an empty string. An empty title skips the title,
                    // its click handling and the padding, but the chip below is still drawn.
                    val title = clip.title
                    if (title.isNotEmpty()) {
                        val interactionSource = remember { MutableInteractionSource() }
                        // Remembered against the four state objects, so the same handler instance
                        // is reused until one of them is replaced.
                        val onTitleClick = remember(overflowState, toggledState, expandedState, maxLinesState) {
                            TitleClickAction(overflowState, toggledState, expandedState, maxLinesState)
                        }
                        // With indication = null, taps show no ripple. The remembered interaction
                        // source stays the same across recompositions.
                        val titleModifier = Modifier.fillMaxWidth().clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onTitleClick
                        )
                        // The padding is part of the text, so it wraps and counts against maxLines
                        // like the title's own words.
                        val titleText = chipPadding + title
                        // Reading intValue during composition makes this title recompose whenever
                        // the line limit changes.
                        val maxLines = maxLinesState.intValue
                        val titleStyle = TextStyle(
                            color = Color(theme.colors.white.primary),
                            fontSize = titleFontSize,
                            fontWeight = FontWeight.Black,
                            fontFamily = resolveFontFamily(
                                theme.font,
                                ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.BLACK
                            )
                        )
                        // The layout callback gets overflowState, the same flag given to the title
                        // click handler.
                        val onTitleLayout = remember(overflowState) { TextLayoutResultSetter(overflowState) }
                        Text(
                            text = titleText,
                            modifier = titleModifier,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = maxLines,
                            onTextLayout = onTitleLayout,
                            style = titleStyle
                        )
                    }
                    // Drawn after the title in the same Box, so the chip sits on top of the
                    // leading spaces, shifted down 2dp.
                    if (isLongChip || isAdChip) {
                        Box(modifier = Modifier.padding(top = 2.dp).align(Alignment.TopStart)) {
                            if (isLongChip) {
                                // Receives customLiveChipText unchanged, including null or blank
                                // values. The fallback to the default label above applies only to
                                // the measurement.
                                LiveIndicator(
                                    activeTheme = theme,
                                    label = customLiveChipText
                                )
                            } else {
                                AdIndicator()
                            }
                        }
                    }
                }
                // Category choices are shown only for clips that support navigation and are not
                // ads.
                if (clip.supportsNavigation && !clip.isAd) {
                    // Sorts the destinations with a comparator built from clipCallbacks, then
                    // turns each into a ChoiceLabel of its name and id in a new ArrayList.
                    val labels = clip.categoryDestinations
                        .sortedWith(ClipTitleComparator(this@SyveTiaContent.clipCallbacks))
                        .mapTo(ArrayList<PlaybackControls>()) { ChoiceLabel(it.categoryName, it.categoryId) }
                    val expanded = expandedState.value
                    // StatePairAction gets the constant 1 along with the expanded and toggled
                    // states; what it does with them is defined in that class.
                    val onToggle = remember(expandedState, toggledState) {
                        StatePairAction(1, expandedState, toggledState)
                    }
                    val dismiss = this@SyveTiaContent.onDismiss
                    // Also keyed on onDismiss, so a new dismiss callback rebuilds the category
                    // click handler.
                    val onCategoryClick = remember(expandedState, maxLinesState, dismiss) {
                        CaptionsToggleAction(dismiss, expandedState, maxLinesState)
                    }
                    ClipDescriptionText(
                        theme = theme,
                        clipChoices = labels,
                        isExpanded = expanded,
                        onChangeState = onToggle,
                        onChoiceClick = onCategoryClick
                    )
                }
                // Shows the collapse link only while expanded, below the description. Clicking it
                // passes expandedState and maxLinesState to ResetStateAction.
                if (expandedState.value) {
                    val onCollapse = remember(expandedState, maxLinesState) {
                        ResetStateAction(expandedState, maxLinesState)
                    }
                    Text(
                        text = stringResource(2132017991),
                        modifier = Modifier.clickable(onClick = onCollapse),
                        style = TextStyle(
                            color = Color(theme.colors.white.tertiary),
                            fontFamily = resolveFontFamily(
                                theme.font,
                                ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.BLACK
                            )
                        )
                    )
                }
            }
        }
    }
}
