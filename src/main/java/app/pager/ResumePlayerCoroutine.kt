/*
 * Signals a player resume by emitting Unit on clickEvents.
 */
package app.pager

class ResumePlayerCoroutine(private val viewModel: StoryViewModel2) {
    suspend operator fun invoke() {
        viewModel.clickEvents.emit(Unit)
    }
}
