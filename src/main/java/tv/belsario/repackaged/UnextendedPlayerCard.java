/*
 * Drives a dismissable card that shows the app status card, forwards two app broadcasts to that
 * card's presenter, and picks the next step when connection state changes. addListeners registers
 * receivers so a current-video update calls onViewStarted and a selected-device state change calls
 * onViewStopped on the card. start shows the card and stop finishes the flow, each only after the
 * base class agrees. showConnecting either moves playback to the local device or disconnects and
 * finishes, and showConnected finishes with a PlayerCardPresenter.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import tv.belsario.utils.Logger;

/**
 * Container for UnextendedPlayer view
 */
public class UnextendedPlayerCard extends DismissableCardFlow implements AppStatusContract.AppStatusView {

    /**
     * Starts true and is set to false in showConnected just before the card is finished.
     */
    private boolean extendEnabled = true;

    public UnextendedPlayerCard(HierarchicalState parent) {
        super(parent);
    }

    private void forwardVideoInfoUpdated() {
        // card stays null until showCard assigns it, so a broadcast that arrives before then does
        // nothing; the cast requires the card to implement AppStatusPresenter.
        if (card != null) {
            ((AppStatusContract.AppStatusPresenter)card).onViewStarted();
        }
    }

    /**
     * The receivers call these static entry points, which forward to the instance methods that
     * hold the null check.
     */
    public static void onVideoInfoUpdated(UnextendedPlayerCard unextendedPlayerCard) {
        unextendedPlayerCard.forwardVideoInfoUpdated();
    }

    private void forwardSelectedDeviceStateChanged() {
        if (card != null) {
            ((AppStatusContract.AppStatusPresenter)card).onViewStopped();
        }
    }

    public static void onSelectedDeviceStateChanged(UnextendedPlayerCard unextendedPlayerCard) {
        unextendedPlayerCard.forwardSelectedDeviceStateChanged();
    }

    @Override
    public void addListeners() {
        super.addListeners();
        // Each receiver is registered for one exact action string; other broadcasts never reach
        // these handlers.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onVideoInfoUpdated(UnextendedPlayerCard.this);
            }
        }, new IntentFilter("tv.belsario.action.CURRENT_VIDEO_INFO_UPDATED"));
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onSelectedDeviceStateChanged(UnextendedPlayerCard.this);
            }
        }, new IntentFilter("tv.belsario.action.SELECTED_DEVICE_STATE_CHANGED"));
    }

    @Override
    public boolean showCard() {

        // Base behavior
        if (!super.showCard()) {
            return false;
        }

        // Create the card view
        card = LayoutManager.getStateManager().showAppStatusCard(this);

        VideoInfo videoInfo = VideoSessionManager.getInstance().getCurrentVideo();
        // With no current video, isLive is false, so the non-live "secondPlayerCard" value is
        // looked up; an empty or null value hides the extend button, which requires card to be an
        // UnextendedPlayerCardFragment.
        boolean isLive = videoInfo != null && videoInfo.isLive();
        if (TextUtils.isEmpty(LayoutManager.getLayoutsConfig().getCardValue("secondPlayerCard", isLive))) {
            ((UnextendedPlayerCardFragment) card).hideExtendButton();
        }

        return true;
    }

    @Override
    public void showConnecting() {
        // Playback moves to the phone only when a video is current and config enables
        // play-on-phone-on-disconnect; if either is missing, the session is ended instead.
        if (VideoSessionManager.getInstance().getCurrentVideo() != null &&
                ConfigFacade.getInstance().isPlayOnPhoneOnDisconnect()) {
            // Switch playback to the local device
            Logger.v(className, "Switching to phone ...");
            LayoutManager.getLayoutHelper().getEntryPointManager().onDeviceSelected(Device.getLocalDevice());
        }
        else {
            // Just disconnect and end the session
            Logger.v(className, "Disconnecting ...");
            // The current device is disconnected before onFinish closes this card.
            InstanceHolder.getInstance().disconnectCurrent(false);
            onFinish();
        }
    }

    @Override
    public void showConnected() {
        Logger.v(className, "In userDidPressExtendPlayer ...");

        // Extend button should not be shown
        extendEnabled = false;

        // Finish this card with a player card presenter
        onFinish(new PlayerCardPresenter(this));
    }

    @Override
    public boolean start() {

        // Base behavior
        if (!super.start()) {
            return false;
        }

        // Show card view
        showCard();

        return true;
    }

    @Override
    public boolean stop() {

        // Base behavior
        if (!super.stop()) {
            return false;
        }

        // Hide card view
        onFinish();

        return true;
    }

}
