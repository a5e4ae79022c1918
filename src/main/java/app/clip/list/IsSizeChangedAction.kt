/*
 * Returns true when the custom-attribute count stored in UI state differs from the counter's live
 * count, for example 3 stored versus 4 now.
 */
package app.clip.list

internal class IsSizeChangedAction(
    private val viewModel: ClipViewModel,
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        val statesEventsSize = viewModel.uiState.value.customAttributesEventsSize
        val customAttsEventsSize = viewModel.userAttributeCounter.countCustomAttributes()

        return statesEventsSize != customAttsEventsSize
    }
}
