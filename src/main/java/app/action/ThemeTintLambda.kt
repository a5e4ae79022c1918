package app.action

import androidx.compose.ui.Modifier
import com.torsano.domain.entities.theme.builders.UiTheme

internal class ThemeTintLambda(
    val viewModel: CardUiModel,
    val theme: UiTheme.Theme
) : Function1<Modifier, Modifier> {

    /**
     * The card's own background colour wins, and the theme background is used only when the card
     * sets none.
     */
    override operator fun invoke(p1: Modifier): Modifier =
        v0.g_2.a(p1, P.g_2.a(viewModel.card.style.backgroundColor ?: theme.colors.background))
}
