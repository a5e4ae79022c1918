package app.navigation4

import app.feed6.NavigationBarModel
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Kind 0 stores the navigation bar model in the plex state; any other kind refreshes the read state from its view model.
class NavigationBarStateLambda(private val value: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * The receiver's type depends on kind; pairing the wrong kind and receiver fails the cast at
     * runtime.
     */
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val context = receiver as SimpleContext<PlexViewState>
                context.state.copy(navigationBarModel = value as NavigationBarModel)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val context = receiver as SimpleContext<ReadViewState>
                // Re-reads the gamification configuration each time so the read state follows
                // changes made outside the app.
                context.state.copy(
                    gamificationConfiguration = (value as ReadViewModel).gamificationUseCase.dependencies.observeState()
                )
            }
        }
    }
}
