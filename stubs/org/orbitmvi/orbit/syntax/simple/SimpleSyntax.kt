// Stand-in for the "simple syntax" of Orbit MVI (org.orbitmvi.orbit.syntax.simple), which the served
// orbit-core 12.0.0 no longer has: a thin layer that names the old API and hands every call on to
// orbit 12's Syntax / IntentContext / OrbitContainerHost, which do the work.
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.OrbitContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

/** The receiver of an intent block: reads the state, reduces it and posts side effects. */
typealias SimpleSyntax<S, SE> = Syntax<S, SE>

/** The receiver of a reducer: the state current when the reducer runs. */
typealias SimpleContext<S> = IntentContext<S>

/**
 * Runs [transformer] as an intent on this host's container. Orbit 12's member intent takes the
 * call where it applies; this name keeps the old import working.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <S : Any, SE : Any> OrbitContainerHost<S, *, SE>.intent(
    registerIdling: Boolean = true,
    transformer: suspend SimpleSyntax<S, SE>.() -> Unit,
): Job = intent(registerIdling, transformer)

/** Replaces the state with what [reducer] makes of the state current when it runs. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.reduce(reducer: SimpleContext<S>.() -> S) {
    reduce(reducer)
}

/** Sends [sideEffect] to the container's side-effect flow. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.postSideEffect(sideEffect: SE) {
    postSideEffect(sideEffect)
}

/** Runs [block] while the container's state or side effects have subscribers. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.repeatOnSubscription(block: suspend CoroutineScope.() -> Unit) {
    repeatOnSubscription(block)
}
