/*
 * Restart lambda for ClipProgress. It captures every argument of that composable, and when Compose
 * invokes it with a Composer, it calls ClipProgress again with the same values, including the
 * three-argument content lambda and the theme.
 */
package app.clip.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.branetra.ClipModel
import com.torsano.domain.entities.theme.builders.UiTheme

private class ThemedContentWrapper(
    private val state: ClipModel,
    private val minValue: Long,
    private val maxValue: Long,
    private val enabled: Boolean,
    private val onValueChange: (Long) -> Unit,
    private val onValueChangeFinished: (Long) -> Unit,
    private val content: (Any?, Any?, Any?) -> Unit,
    private val onClick: (
        Long
    ) -> Unit,
    private val modifier: Modifier,
    private val theme: UiTheme.Theme,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The changed argument passed in is not used; instead, the flags captured at construction,
        // with the lowest bit set, go through updateChangedFlags, so flags 6 become 7.
        ClipProgress(
            state = state,
            minValue = minValue,
            maxValue = maxValue,
            enabled = enabled,
            onValueChange = onValueChange,
            onValueChangeFinished = onValueChangeFinished,
            content = content,
            onClick = onClick,
            modifier = modifier,
            theme = theme,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
