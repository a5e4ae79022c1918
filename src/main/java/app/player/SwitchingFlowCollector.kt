package app.player

import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behavior depends on `mode`: mode 0 emits whether the value is the
 * current story id, otherwise the story list is emitted padded with a spacer on each side.
 */
class SwitchingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val source: Any,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Emits true only when the value equals the current story id held by the fragment.
            0 -> downstream.emit(value == (source as StoryPageFragment).storyIdArg)
            else -> downstream.emit(
                (
                    buildList {
                        // A spacer is placed before and after the stories, so an empty list still
                        // emits two spacers.
                        add(com.torsano.domain.entities.stories.Story.SPACER)
                        addAll(value as List<Story>)
                        add(com.torsano.domain.entities.stories.Story.SPACER)
                    }
                ).toList(),
            )
        }
    }
}
