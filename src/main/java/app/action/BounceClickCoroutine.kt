/*
 * Plays a press-and-release bounce by animating the scale down to 0.95 and back to 1.0, then hands
 * the card to the click callback only after both animations finish.
 */
package app.action

import androidx.compose.animation.core.Animatable

internal class BounceClickCoroutine(
    private val bounceAnimatable: Animatable<Float, *>,
    private val cardModel: CardUiModel,
    private val onClick: (CardUiModel) -> Unit,
) {
    suspend fun invokeSuspend() {
        bounceAnimatable.animateTo(0.95f)
        bounceAnimatable.animateTo(1.0f)
        onClick(cardModel)
    }
}
