/*
 * A card-flow step that first runs a check on whether the cast introduction is needed, and
 * finishes quietly if it is not. Otherwise it shows a discovery card on the UI thread and records
 * the experience type and a metric. While it runs, device-cache change broadcasts forward the
 * cached device list to the card. When a device is found, the step dismisses the card, pins the
 * workflow's device selector to that device and finishes, handing on a DeviceDiscoveryWaitStep.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class CastIntroductionStep extends DismissableCardFlow implements DeviceDiscoveryListeners.DeviceListener {
    @Override
    public void onDeviceFound(Device deviceInstance) {
        this.cardShown = false;
        if (card != null) {
            LayoutManager.getStateManager().dismissCard2(this.card);
        }
        LayoutManager.getLayoutHelper().getWorkflowFor(this).getDeviceSelector().setPolicy(AutoDeviceSelector.SelectionPolicy.SpecificDeviceInstance, false);
        LayoutManager.getLayoutHelper().getWorkflowFor(this).getDeviceSelector().setSpecificDevice(deviceInstance);
        onFinish(new DeviceDiscoveryWaitStep(this));
    }

    public CastIntroductionStep(HierarchicalState sm) {
        super(sm);
    }

    /**
     * The card is read into a local once, so a concurrent reset of the field can't null it between
     * the check and the call. The card must implement DeviceListListener, or the cast throws
     * ClassCastException.
     */
    private void notifyDeviceChanged() {
        ResultCallback2 currentCard = this.card;
        if (currentCard != null) {
            ((DeviceDiscoveryListeners.DeviceListListener) currentCard).onDevicesFound(DeviceCache.getInstance().getDeviceList());
        }
    }

    @Override
    public void addListeners() {
        super.addListeners();
        // Every cache change broadcast pushes the full current device list to the card, not just a
        // delta.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.d(className, "DEVICE_CACHE_ALLOWED_DEVICES_CHANGED_EVENT received");
                notifyDeviceChanged();
            }
        }, new IntentFilter("tv.belsario.action.DEVICE_CACHE_CHANGED"));
    }

    @Override
    public boolean showCard() {
        if (!super.showCard()) {
            return false;
        }
        ResultCallback2 shownCard = LayoutManager.getStateManager().showDiscoveryCard(this);
        // The field is assigned even when the result is null, which clears any earlier card
        // reference.
        this.card = shownCard;
        if (shownCard == null) {
            onFailure();
            return false;
        }
        LayoutManager.getLayoutHelper().getWorkflowFor(this).addExperienceType(ExperienceType.CAST_INTRODUCTION);
        MetricsLogger.logCastIntroductionCardShown();
        return true;
    }

    @Override
    public boolean start(HierarchicalState smParent) {
        if (!super.start(smParent)) {
            return false;
        }
        // showCard is called on success unless isShowNeeded is false, in which case the step
        // finishes without a card. showCard is posted to the UI
        // thread because it touches views. If the check fails, the step finishes without showing a
        // card.
        new SmartHelpChecker().runChecked(new CastIntroCheckCommand(), new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isShowNeeded) {
                // Only an explicit FALSE skips the card, so a null result still leads to showing
                // it.
                if (Boolean.FALSE.equals(isShowNeeded)) {
                    onFinish();
                    return;
                }
                AsyncManager.runOnUI(new Runnable() {
                    @Override
                    public void run() {
                        showCard();
                    }
                });
            }

            @Override
            public void onFailure(BelsarioError err) {
                onFinish();
            }
        });
        // Returns true as soon as the check has started, whatever happens to the card later.
        return true;
    }
}
