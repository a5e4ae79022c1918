package clip.navigation

import androidx.compose.foundation.focusable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/**
 * The modifier ClipNavHostContent applies to the nav host on tablets with a hardware keyboard
 * (Modifier.applyIf(isTablet, ...)): it attaches the host's focus requester to a focusable node, the
 * one FocusEffectFoTablet requests focus on when the host enters composition, so keyboard input goes
 * to the clips. The full-screen state and the tablet wrapper are the values the host passes with it.
 */
internal class ContentModifierBlock(
    private val fullScreenState: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val clipNavHostWrapper: ClipNavHostWrapper?,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.focusRequester(focusRequester).focusable()
}
