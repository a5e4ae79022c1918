/*
 * Card flow that, when started, stores the current device from InstanceHolder and shows the scan
 * card, which reads that device back through getDeviceInfo. Dismissal disconnects InstanceHolder
 * before the base class handles the card, and a scan request is only logged.
 */
package tv.belsario.repackaged

import androidx.fragment.app.Fragment
import tv.belsario.utils.Logger

/**
 * Card flow that shows guided app install instructions for the device chosen in
 * InstanceHolder.
 */
class GuidedInstallCardState(parentStateManager: HierarchicalState) :
    DismissableCardFlow(parentStateManager), ScanEvents.ScanCallback {
    private var cardModel: Device? = null

    override fun showCard(): Boolean {
        if (!super.showCard()) {
            return false
        }
        card = LayoutManager.getStateManager().showScanCard(this)
        return true
    }

    override fun getDeviceInfo(): Device? {
        return cardModel
    }

    override fun cardWasDismissed(card: Fragment?) {
        InstanceHolder.getInstance().disconnect()
        super.cardWasDismissed(card)
    }

    override fun onScanRequested() {
        Logger.d(className, "userDidTapOkButton")
    }

    override fun start(): Boolean {
        if (!super.start()) {
            return false
        }

        // Stored before showCard so the card finds the device when it calls getDeviceInfo; start
        // returns true even if showCard declines.
        cardModel = InstanceHolder.getInstance().getCurrentDevice()

        // Show the card
        showCard()
        return true
    }
}
