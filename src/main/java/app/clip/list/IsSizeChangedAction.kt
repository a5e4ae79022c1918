package app.clip.list

class IsSizeChangedAction(
    private val viewModel: BraneTraViewModel,
) : Function0<Boolean> {

    /**
     * True when the event count has changed since it was last stored in the UI state.
     */
    override fun invoke(): Boolean {
        val statesEventsSize = viewModel.uiStateHolder.state.value.customAttributesEventsSize
        val customAttsEventsSize = viewModel.customAttributes.eventsSize()

        return statesEventsSize != customAttsEventsSize
    }
}
