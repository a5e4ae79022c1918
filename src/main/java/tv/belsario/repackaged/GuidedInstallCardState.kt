package tv.belsario.repackaged

import androidx.fragment.app.Fragment
import tv.belsario.utils.Logger

/**
 * Card flow that shows guided app install instructions for the device chosen in
 * DeviceInstanceHolder.
 */
class GuidedInstallCardState(parentStateManager: HierarchicalState) :
    DismissableCardFlow(parentStateManager), ScanCallback {
    private var cardModel: Device? = null

    override fun showCard(): Boolean {
        if (!super.showCard()) {
            return false
        }
        card = CardFactory.getInstance().createCard(this)
        return true
    }

    override fun getDeviceInfo(): Device? {
        return cardModel
    }

    override fun cardWasDismissed(card: Fragment?) {
        // Resets the shared device selection before the parent handles the dismissal.
        DeviceInstanceHolder.getInstance().reset()
        super.cardWasDismissed(card)
    }

    override fun onScanRequested() {
        Logger.d(className, "userDidTapOkButton")
    }

    override fun start(): Boolean {
        if (!super.start()) {
            return false
        }

        // Captured before showCard so the card can read the device through getDeviceInfo.
        cardModel = DeviceInstanceHolder.getInstance().getSelectedDevice()

        // Show the card
        showCard()
        return true
    }
}
