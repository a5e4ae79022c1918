/*
 * Shows a clip's choices as one run of tappable titles, laid out by ChoiceFlowMeasurePolicy: two
 * rows when collapsed, no limit when expanded. Each layout pass writes the overflow flag and the
 * last fitting index into remembered state through callback. The next composition reads that state
 * to end the last fitting choice with an ellipsis and to make the whole block clickable. A tap on
 * a title sends that choice to onChoiceClick. When a button group style is present, the titles
 * also register with it and get visibility tracking and a focus border.
 */
package storyteller.player

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.BoolHolder
import app.ui.components.DefaultStyles.defaultStyle as LocalStyles
import com.torsano.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import tiles.getFontFamily
import ui.common.applyIf
import ui.common.onVisibilityChanged

@Composable
fun ClipDescriptionText(
    theme: UiTheme.Theme,
    clipChoices: ArrayList<PlaybackControls>,
    isExpanded: Boolean,
    onChangeState: (Boolean, Boolean) -> Unit,
    onChoiceClick: (choice: PlaybackControls?, expanded: Boolean) -> Unit
) {
    val maxLines = if (isExpanded) Int.MAX_VALUE else 2
    val buttonGroup = LocalStyles.current
    val ctx = LocalContext.current
    val hasOverflow = remember { mutableStateOf(false) }
    val overflowStates = remember { mutableStateOf(-1) }

    // Runs from the layout's placement step, and its state writes make readers of hasOverflow and
    // overflowStates recompose. onChangeState receives whether this composition is expanded, plus
    // the overflow flag.
    val callback = { o: Boolean, lastIdx: Int ->
        hasOverflow.value = o
        overflowStates.value = lastIdx
        onChangeState.invoke((maxLines == Int.MAX_VALUE), o)
    }

    // A new policy is built on each composition, so it uses the current maxLines.
    val measurePolicy = ChoiceFlowMeasurePolicy(maxLines = maxLines, callback)

    val choicesDescription = stringResource(R.string.choices_desctiption)
    Layout(
        content = {
            val buttonHolders = remember { ArrayList<BoolHolder>() }
            buttonHolders.clear()
            clipChoices.forEachIndexed { i, c ->
                val visibility = remember { mutableStateOf(false) }
                // The click lambda is remembered once per index, and these let it reach the latest
                // choice and onChoiceClick instead of the values from the first composition.
                val currentChoice = rememberUpdatedState(c)
                val currentOnChoiceClick = rememberUpdatedState(onChoiceClick)
                // Remembered per index; the click lambda reads the current choice, callback and
                // hasOverflow when the click happens.
                val clickHolder = remember {
                    BoolHolder(
                        callback = {
                            currentOnChoiceClick.value.invoke(currentChoice.value, hasOverflow.value)
                        },
                        visibility.value
                    )
                }

                // The list is remembered and refilled on every recomposition, so it holds the
                // current holders once each.
                buttonHolders.add(clickHolder)

                // visibility tracking and the focus border only apply when a button group is present
                val clickableModifier = Modifier.clickable(onClick = { clickHolder.callback() })
                    .semantics(mergeDescendants = true) {
                        this.role = Role.Button
                        // The Box is announced as one button named by the title. The Text clears
                        // its own semantics, so the comma separator and the ellipsis are not read
                        // aloud.
                        this.contentDescription = c.title
                    }
                    .applyIf(buttonGroup != null) {
                        onVisibilityChanged { b: Boolean ->
                            visibility.value = b
                            // Copies the tracked visibility into the holder that is registered
                            // with the button group.
                            clickHolder.isVisible = b
                        }.border(
                            2.dp,
                            if (clickHolder.isActive.value) Color.White else Color.Transparent,
                            RectangleShape
                        )
                    }

                // If the collapsed layout stops after index 2 of titles A, B, C, D, this gives "A,
                // ", "B, ", "C..." and "D". D is still composed but is not placed.
                val choiceStr = if (hasOverflow.value && !isExpanded && i == overflowStates.value)
                    "${c.title}..."
                else if (i < clipChoices.lastIndex)
                    "${c.title}, "
                else
                    c.title

                val font = getFontFamily(
                    theme.font,
                    ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR
                )
                val choiceStyle = TextStyle(
                    color = Color(theme.colors.white.primary),
                    fontSize = 16.sp,
                    fontFamily = font
                )

                Box(modifier = clickableModifier, contentAlignment = Alignment.TopStart) {
                    Text(
                        choiceStr,
                        modifier = Modifier.clearAndSetSemantics {},
                        style = choiceStyle
                    )
                }
            }

            // add buttons to buttongroup if there is one
            DisposableEffect(Unit) {
                // With Unit as its key, this effect runs once and registers only the holders
                // present in the first composition. Whatever SubtitleNotifier returns serves as
                // the effect's disposal result.
                buttonHolders.forEach { buttonGroup?.register(it) }
                SubtitleNotifier(buttonHolders, buttonGroup)
            }
        },
        modifier = Modifier.animateContentSize()
            .semantics(mergeDescendants = true) {
                this.contentDescription = choicesDescription
            }
            .clickable(enabled = hasOverflow.value && !isExpanded) {
                // This is enabled only while collapsed with overflow, and a tap on the block
                // reports a null choice with true.
                onChoiceClick.invoke(null, true)
            },
        measurePolicy = measurePolicy
    )
}
