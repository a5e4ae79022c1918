/*
 * Decides, when the card flow starts, whether the player card should appear, and ends the flow
 * otherwise. start runs the inherited checks, then showPlayerCard compares the connection state
 * with the requested and current videos. A missing screen device, or nothing requested and nothing
 * playing, ends in failure. A switch card is shown only when the screen is connected, the two
 * videos differ and the config allows it. A local broadcast of updated video info makes a shown
 * card redisplay, and the card's onShown and onHidden callbacks each finish the flow after
 * updating the video session.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import tv.belsario.utils.Logger;

public class UnextendedPlayerCardPresenter extends DismissableCardFlow
        implements SmartInstallCardContract.CardListener {

    public UnextendedPlayerCardPresenter(HierarchicalState failOverController) {
        super(failOverController);
    }


    @Override
    public void addListeners() {
        super.addListeners();

        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                notifyController();
            }
        }, new IntentFilter("tv.belsario.action.CURRENT_VIDEO_INFO_UPDATED"));
    }

    private void notifyController() {
        // card is null until showCard assigns it, so updates that arrive before the card exists
        // are ignored.
        if (card != null) {
            ((SmartInstallCardContract.CardPresenter) card).display();
        }
    }


    @Override
    public boolean showCard() {
        if (!super.showCard()) return false;
        // cardShown is reset before the state manager shows the card, and the returned card is the
        // one notifyController later redisplays.
        cardShown = false;
        card = LayoutManager.getStateManager().showCard(this);
        return true;
    }

    private boolean showPlayerCard() {

        Device device = InstanceHolder.getInstance().getScreenDevice();
        if (device == null) {
            Logger.w(className, "device is null, so not going to show player card");
            onFailure();
            // Returns true even after onFailure; the value only reports that start went ahead,
            // never whether the card was shown.
            return true;
        }

        DeviceConnectionManager.ConnectionState state = InstanceHolder.getInstance().getState();
        VideoInfo requested = VideoSessionManager.getInstance().getRequestedVideo();
        VideoInfo current = VideoSessionManager.getInstance().getCurrentVideo();


        if (state == DeviceConnectionManager.ConnectionState.SCREEN_CONNECTED) {
            // Requested == null && Current == null
            if (requested == null && current == null) {
                Logger.d(className,
                        "[" + device.friendlyName + "] Requested == null. Current == null.");
                onFailure();

                return true;
            }

            // Requested == null && Current != null
            if (requested == null && current != null) {
                Logger.d(className,
                        "[" + device.friendlyName + "] Requested == null. Current != null.");
                onFinish();

                return true;
            }

            // Requested != null && Current == null
            if (requested != null && current == null) {
                Logger.d(className,
                        "[" + device.friendlyName + "] Requested != null. Current == null.");
                onFinish();

                return true;
            }

            if (requested != null && current != null) {
                // Example: requested guid "a" and current guid "b" show the switch card when the
                // config enables it and finish otherwise; equal guids always finish.
                if (!requested.getGuid().equals(current.getGuid())) {
                    if (!ConfigFacade.getInstance().isShowSwitchVideoCard()) {
                        onFinish();
                        return true;
                    }
                    Logger.d(className,
                            "[" + device.friendlyName + "] Requested is not same as current");
                    Logger.d(className, "Switch Video");
                    // If super.showCard returns false, no card is shown and the flow is not
                    // finished here.
                    showCard();
                } else {
                    Logger.d(className,
                            "[" + device.friendlyName + "] Requested is same as current");
                    onFinish();
                }

                return true;
            }
        }

        // Any state other than SCREEN_CONNECTED finishes without showing the card.
        onFinish();
        return true;
    }

    @Override
    public void onShown() {
        VideoSessionManager.getInstance().saveCurrentToRequestedVideo();
        onFinish();
    }

    @Override
    public void onHidden() {
        VideoSessionManager.getInstance().stopImplicitly();
        onFinish();
    }

    @Override
    public boolean start() {
        if (!super.start()) return false;
        return showPlayerCard();
    }

}
