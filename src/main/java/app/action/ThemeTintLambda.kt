/*
 * Adds a background to a modifier, using the card's style color when set and the theme's
 * background color otherwise.
 */
package app.action

import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import com.torsano.domain.entities.theme.builders.UiTheme

internal class ThemeTintLambda(
    val viewModel: CardUiModel,
    val theme: UiTheme.Theme
) : Function1<Modifier, Modifier> {

    override operator fun invoke(p1: Modifier): Modifier =
        p1.background(viewModel.card.style.backgroundColor ?: theme.colors.background)
}
