package app.clip.list

import kotlinx.coroutines.flow.update

class ResetStateAction(
    private val viewModel: BraneTraViewModel
) : Function0<Unit> {
    /**
     * Stores the current custom-attribute event count so later size checks compare against it.
     */
    override fun invoke() {
        viewModel.uiStateFlow.update { current ->
            val size = viewModel.customAttributes.eventsSize()
            current.copy(customAttributesEventsSize = size)
        }
    }
}
