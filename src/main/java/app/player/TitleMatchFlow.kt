package app.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits downstream whether each collected value equals the source's current title.
 */
internal class TitleMatchFlow(
    val downstream: FlowCollector<Boolean>,
    val settings: StoryPagerFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Compares against the title current at each emission, so a later title change affects
        // only later values.
        val matches = value == settings.pageIdLazy.value
        downstream.emit(matches)
    }
}
