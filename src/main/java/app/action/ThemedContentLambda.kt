/*
 * Renders CardLayout with the captured card model, theme, dark flag, three composable slots and
 * action callback on the given Composer, ignoring the int argument.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.action

import androidx.compose.runtime.Composer
import com.torsano.domain.entities.theme.builders.UiTheme

internal class ThemedContentLambda(
    val viewModel: CardUiModel,
    val theme: UiTheme.Theme,
    val isDark: Boolean,
    val colorA: androidx.compose.runtime.internal.ComposableLambda,
    val colorB: androidx.compose.runtime.internal.ComposableLambda,
    val colorC: androidx.compose.runtime.internal.ComposableLambda,
    val onAction: Function1<CardUiModel?, Unit>,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(p1: Composer, p2: Int) {
        // The captured flags get their lowest bit set, pass through updateChangedFlags, and go in
        // as the last argument.
        CardLayout(
            viewModel,
            theme,
            isDark,
            colorA,
            colorB,
            colorC,
            onAction,
            p1,
            androidx.compose.runtime.updateChangedFlags(flags or 1)
        )
    }
}
