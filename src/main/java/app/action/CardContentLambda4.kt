/*
 * Recomposes CardContent with the captured card collection state, player provider, theme,
 * expansion, title and callbacks. It ignores the changed argument it receives and passes the
 * captured flags instead.
 */
package app.action

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.player3.PlayerProvider
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.theme.builders.UiTheme

/** @sig (Composer, Int) -> Unit */
class CardContentLambda(
    val uiState: CardCollectionUiModel,
    val cardModel: PlayerProvider,
    val theme: UiTheme.Theme,
    val expanded: Boolean,
    val title: String,
    val onClick: (CardUiModel) -> Unit,
    val onAction: (Action) -> Unit,
    val contentLambda: (Composer, Int) -> Unit,
    val onDismiss: (CardUiModel?) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set on the captured flags before updateChangedFlags processes them.
        CardContent(
            uiState, cardModel, theme, expanded,
            title, onClick, onAction, contentLambda,
            onDismiss,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
