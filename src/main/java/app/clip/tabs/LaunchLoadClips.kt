/*
 * Launches a coroutine in the captured scope that emits DefaultStrategy.INSTANCE on the holder's
 * channel. invoke returns without waiting for that emission.
 */
package app.clip.tabs

import audio.focus.StrategyChannelHolder
import audio.focus.DefaultStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchLoadClips(
    val scope: CoroutineScope,
    val repository: StrategyChannelHolder,
) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            repository.channel.emit(DefaultStrategy.INSTANCE)
        }
    }
}
