package badge.model

/**
 * What the your-badges screen asks of its view model.
 */
interface YourBadgesActions {
    fun navigateBack()
}
