/*
 * Serves as a suspend collector for ad actions, passing each one straight to handleAdAction and
 * returning Unit without suspending.
 */
package app.player4

import com.torsano.domain.ads.entities.StorytellerGamAdAction
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

// Forwards collected native ad events to the view model
internal class NativeAdEventRelay(
    private val viewModel: ClipViewModel
) : Function2<StorytellerGamAdAction, Continuation<Unit>, Any?> {
    override fun invoke(action : StorytellerGamAdAction, continuation: Continuation<Unit>): Any? {
        viewModel.handleAdAction(action)
        return Unit
    }
}
