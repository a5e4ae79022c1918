package ads.core

/**
 * The criteria the ad view providers release their held ads by when they are told which ads to
 * let go (setActiveSlots): every held ad that is asked for is released, whatever its state.
 */
object ReleaseAllCriteria : AdCriteria {
    override fun matches(holder: AdHolderData): Boolean = true
}
