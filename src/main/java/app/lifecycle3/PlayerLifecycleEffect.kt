/*
 * Body of a DisposableEffect that ties an ExoPlayer to a lifecycle: it registers a
 * LifecycleBinding for the player on the owner's lifecycle and returns a LifecycleDisposable
 * holding that owner and observer.
 */
package app.lifecycle3

import androidx.lifecycle.LifecycleOwner
import app.ui.components.LifecycleBinding
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PlayerLifecycleEffect(
    val rs: ExoPlayer,
    val oldState: LifecycleOwner
) : Lambda<LifecycleDisposable>(1),
    Function1<androidx.compose.runtime.DisposableEffectScope, LifecycleDisposable> {

    override fun invoke(disposableEffect: androidx.compose.runtime.DisposableEffectScope): LifecycleDisposable {
        // Binds this player with the code 0; the same observer instance is passed on to the
        // returned LifecycleDisposable.
        val x = LifecycleBinding(rs, 0)
        val j = oldState.lifecycle
        j.addObserver(x)
        return LifecycleDisposable(oldState, x)
    }

}
