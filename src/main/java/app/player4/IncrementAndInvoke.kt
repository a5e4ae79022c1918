/*
 * Advances the clip's position by one, then runs the completion callback.
 */
package app.player4

import app.branetra.ClipModel

internal class IncrementAndInvoke(
    private val clip: ClipModel,
    private val onComplete: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        this.clip.position++
        this.onComplete.invoke()
    }
}
