/*
 * Emits DefaultStrategy.INSTANCE into the repository channel, suspending until emit returns.
 */
package app.clip.tabs

import audio.focus.DefaultStrategy
import audio.focus.StrategyChannelHolder

internal class ClipTabsLoadCoroutine(
    private val repository: StrategyChannelHolder,
) {
    suspend operator fun invoke() {
        repository.channel.emit(DefaultStrategy.INSTANCE)
    }
}
