package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.TextStyle

internal class AutoSizeTextBoxLambda(
    private val text: String,
    private val textStyle: TextStyle,
    private val minTextSize: Long,
    private val fontFamilyState: androidx.compose.runtime.MutableState<*>,
    private val autoSizeState: androidx.compose.runtime.MutableState<*>,
    private val maxLines: Int,
    private val stepSize: Int,
    private val measureLambda: androidx.compose.ui.unit.LayoutDirection,
    private val modifierParams: androidx.compose.ui.unit.Density,
    private val fontResolver: androidx.compose.ui.text.font.FontFamily.Resolver,
    private val onResult: androidx.compose.ui.text.TextMeasurer
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(p1: BoxWithConstraintsScope, composer: Composer, i: Int) {
        var i2 = i
        // Bits masked by 14 hold p1's change state; when unset, the composer is asked and 4
        // (changed) or 2 (unchanged) is recorded.
        if ((i2 and 14) == 0) {
            i2 = i2 or if (composer.changed(p1)) 4 else 2
        }
        // The body is skipped only when p1 is known unchanged and the composer allows skipping.
        if ((i2 and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(183530604, i2, -1, "com.example.ui.util.AutoSizeText.<anonymous> (AutoSizeText.kt:57)")
            }
            val fitPredicate = TextFitPredicate(p1, text, textStyle, measureLambda, modifierParams, fontResolver, onResult)
            val keys = arrayOf(textStyle, o1.s_2(minTextSize), fitPredicate, fontFamilyState, autoSizeState)
            var changedResult = false
            for (key in keys) {
                changedResult = changedResult or composer.changed(key)
            }
            var rememberedObject = composer.rememberedValue()
            // The effect is rebuilt on first composition or whenever any of the five keys changes.
            if (changedResult || rememberedObject === Composer.Empty) {
                val autoSizeEffect = AutoSizeEffect(textStyle, minTextSize, fitPredicate, fontFamilyState, autoSizeState, null)
                composer.updateRememberedValue(autoSizeEffect)
                rememberedObject = autoSizeEffect
            }
            val flags = maxLines and 14
            androidx.compose.runtime.LaunchedEffect(text, rememberedObject as Function2<*, *, *>, composer, flags or 64)

            // The cast throws if the state value is not a TextStyle.
            val style = fontFamilyState.value as TextStyle
            a0.f3_2.b(text, null, 0L, 0L, null, null, null, 0L, l1.h_2(stepSize), 0L, 0, false, 2, 0, null, style, composer, flags or ((maxLines shl 18) and 1879048192), (maxLines shl 3) and 7168, 56830)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
