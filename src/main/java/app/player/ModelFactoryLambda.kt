/*
 * Case 0 builds a screen view-model factory from a PageLoaderFragment's story, playback and
 * analytics state, and any other case builds a ViewModelFactoryImpl from a LinkActivity's factory
 * and current activity reference.
 */
package app.player

import app.webview4.ViewModelFactoryImpl
import com.torsano.ui.link.LinkActivity

class ModelFactoryLambda(private val owner: Any, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> (owner as PageLoaderFragment).let { screen ->
                val modelFactory = screen.modelFactory
                // Every value is read once, each time the lambda is invoked, and then passed to
                // the factory.
                val storyId = screen.storyPager.value
                val id = screen.currentFragmentPageId.value
                val storyManager = screen.storyManager.value
                val storyRepository = screen.storyRepository.value
                val playbackFlow = screen.playbackFlow.value
                val mode = screen.playbackMode.value.mode
                val analyticsContext = screen.analyticsContext.value

                // The argument order differs from the reads above: repository and manager come
                // before the story id and the page id.
                InsetsProvider.Companion.screenViewModelFactory(
                    modelFactory,
                    storyRepository,
                    storyManager,
                    storyId,
                    id,
                    playbackFlow,
                    mode,
                    analyticsContext
                )
            }
            else -> (owner as LinkActivity).let {
                ViewModelFactoryImpl(it.viewModelFactory, it.currentActivityRef.value)
            }
        }
    }
}
