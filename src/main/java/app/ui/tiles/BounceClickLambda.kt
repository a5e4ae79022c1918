/*
 * Builds a tile's click modifier. It attaches a focus-change callback tied to hoverState, adds the
 * border from ThemeBackgroundLambda only while hoverState is true, and then chains the composed
 * bounceClick modifier.
 */
package app.ui.tiles

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import app.clip.components.ClickCallback
import com.torsano.domain.entities.theme.builders.UiTheme
import platform.ClickActions
import androidx.compose.runtime.MutableState
import ui.common.BounceClickHandler
import ui.common.applyIf

class BounceClickLambda(
        val enabled: Boolean,
        val onClick: () -> Unit,
        val tag: String,
        val hoverState: MutableState<Boolean>,
        val theme: UiTheme.Theme
    ) : Function1<Modifier, Modifier> {

    override fun invoke(p1: Modifier): Modifier {
        val modifier = ClickCallback(1, hoverState)
        val compostion = p1.onFocusChanged(modifier)
        // The border is chosen from hoverState's value at the moment this runs.
        val booleanValue = hoverState.value
        val compostion1 = compostion.applyIf(booleanValue, ThemeBackgroundLambda(theme))
        val clickActions = ClickActions.bounceClick
        // The composed keys are the name string, tag and clickActions, and BounceClickHandler
        // receives enabled, tag and onClick.
        return compostion1.then(
            Modifier.composed(
                "com.torsano.ui.common.bounceClick",
                tag,
                clickActions,
                BounceClickHandler(enabled, tag, onClick)
            )
        )
    }
}
