/*
 * Replaces the Orbit state with GamificationBottomViewState(true) through BottomSheetLambda id 0,
 * ignoring the current state.
 */
package app.gamification6

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

@Suppress("UNCHECKED_CAST")
suspend fun SimpleSyntax<GamificationBottomViewState, *>.onImageLoaded() {
    reduce(
        BottomSheetLambda(id = 0) as SimpleContext<GamificationBottomViewState>.() -> GamificationBottomViewState
    )
}
