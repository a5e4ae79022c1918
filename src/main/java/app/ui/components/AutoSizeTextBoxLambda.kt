/*
 * Composable body for a BoxWithConstraints that shows text at an automatically chosen style. Each
 * composition builds a TextFitPredicate from the box scope and the measuring inputs. It remembers
 * a PageIndexSearch built from that predicate and launches it as an effect keyed on the text. The
 * Text is drawn with whatever fontFamilyState currently holds.
 */
package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.CoroutineScope

internal class AutoSizeTextBoxLambda(
    private val text: String,
    private val textStyle: TextStyle,
    private val minTextSize: Long,
    private val fontFamilyState: androidx.compose.runtime.MutableState<*>,
    private val autoSizeState: androidx.compose.runtime.MutableState<*>,
    private val maxLines: Int,
    private val stepSize: TextAlign,
    private val measureLambda: androidx.compose.ui.unit.LayoutDirection,
    private val modifierParams: androidx.compose.ui.unit.Density,
    private val fontResolver: androidx.compose.ui.text.font.FontFamily.Resolver,
    private val onResult: androidx.compose.ui.text.TextMeasurer
) {

    @Composable
    operator fun invoke(p1: BoxWithConstraintsScope) {
        // A new predicate is built on every composition and is a remember key below, so the search
        // is rebuilt whenever it compares unequal to the previous predicate.
        val fitPredicate = TextFitPredicate(p1, text, textStyle, measureLambda, modifierParams, fontResolver, onResult)
        // The search is rebuilt on first composition or whenever any of the five keys changes.
        val autoSizeEffect = remember(textStyle, minTextSize, fitPredicate, fontFamilyState, autoSizeState) {
            PageIndexSearch(textStyle, minTextSize, fitPredicate, fontFamilyState, autoSizeState, null)
        }
        // The effect restarts when the text changes or a different search object is remembered.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(text, autoSizeEffect as suspend CoroutineScope.() -> Unit)

        // fontFamilyState must hold a TextStyle, or this cast throws during composition; reading
        // value here makes later writes recompose the Text.
        val style = fontFamilyState.value as TextStyle
        Text(text, textAlign = stepSize, maxLines = maxLines, style = style)
    }
}
