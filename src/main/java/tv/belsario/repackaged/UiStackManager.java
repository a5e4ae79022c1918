/*
 * Keeps the stack of card fragments shown in the remote activity, along with weak references to
 * the activities that show them. Each show method records the experience in the analytics tracker,
 * creates a card through LayoutManager's controller, hands it its listener and pushes it. When no
 * fragment activity is alive, the push is queued and RemoteActivity is started so that
 * executePending can replay the queue. Dismissing the last required card, or backing out of the
 * last card, finishes the fragment activity. Every activity getter may return null.
 */
package tv.belsario.repackaged;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import tv.belsario.R;
import tv.belsario.api.RemoteActivity;
import tv.belsario.repackaged.PlaybackContract.PlaybackControls;
import tv.belsario.repackaged.PlaybackContract.PlayerController;
import tv.belsario.repackaged.PlaybackContract.PlaybackPresenter;
import tv.belsario.repackaged.PlaybackContract.PlaybackView;
import tv.belsario.repackaged.AppStatusContract.AppStatusPresenter;
import tv.belsario.repackaged.AppStatusContract.AppStatusView;
import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.Logger;

public final class UiStackManager {
    public final String logTag = "re";

    /**
     * Gets a markShown call from each show method that passes its duplicate check, except showCard
     * and showUpdateCard.
     */
    private final HintTimeTracker analyticsTracker;

    // Weak references so that the activities can still be garbage collected
    private WeakReference<Activity> activityRef;
    /**
     * Set for any activity that is not a RemoteActivity, and read through getPlainActivity.
     */
    private WeakReference<Activity> diagActivityRef;
    /**
     * Set only for a RemoteActivity; it is the only activity that cards are pushed into.
     */
    private WeakReference<FragmentActivity> fragmentActivityRef;
    private final FragmentStack viewStack;
    /**
     * Cards waiting for the remote activity, each paired with its retainTransaction flag, kept in
     * arrival order.
     */
    private final Queue<Pair<ResultCallback2, Boolean>> pendingTransactions = new LinkedList<>();
    /**
     * Filled by markForDismissal and emptied by pruneCards.
     */
    private final List<ResultCallback2> cardsToDismiss;


    public UiStackManager() {
        logState("Initializing UiStackManager");
        cardsToDismiss = new ArrayList<>(6);
        viewStack = new FragmentStack();
        analyticsTracker = new HintTimeTracker();
    }

    /**
     * Clears the referents but keeps the fields, so afterwards getActivity, getFragmentActivity
     * and getPlainActivity return null. Pending transactions and cards marked for dismissal are
     * kept.
     */
    public void reset()
    {
        viewStack.clear();

        if (fragmentActivityRef != null) {
            fragmentActivityRef.clear();
        }
        if (activityRef != null) {
            activityRef.clear();
        }
        if (diagActivityRef != null) {
            diagActivityRef.clear();
        }
    }

    /**
     * activityRef always follows the latest activity, while only one of the other two references
     * is replaced. A plain activity set after the remote one therefore leaves fragmentActivityRef
     * pointing at the remote one. The cast requires RemoteActivity to be a FragmentActivity.
     */
    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        if (activity instanceof RemoteActivity) {
            fragmentActivityRef = new WeakReference<>((FragmentActivity) activity);
        } else {
            diagActivityRef = new WeakReference<>(activity);
        }
        logState("Setting activity");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n-----------------------------\n")
                .append("PresentedActivity Activity = ")
                .append(
                        (activityRef != null && activityRef.get() != null)
                                ? activityRef.get()
                                : "NULL")
                .append("\n-----------------------------");

        return sb.toString();
    }

    public Activity getPlainActivity() {
        if (diagActivityRef != null) {
            return diagActivityRef.get();
        }
        return null;
    }

    /**
     * Returns null, without recording analytics, when the top card already implements
     * ScanCallbackRegistry, so repeated calls do not stack duplicates. Unlike the other show
     * methods, this card slides in from the left and is pushed without retaining the transaction.
     */
    public ScanEvents.ScanCallbackRegistry showScanCard(ScanEvents.ScanCallback mManualAppScannerListener) {
        if (viewStack != null && viewStack.size() > 0 && viewStack.getTop() instanceof ScanEvents.ScanCallbackRegistry) {
            return null;
        }
        analyticsTracker.markShown(ExperienceType.GUIDED_APP_INSTALL);
        ScanEvents.ScanCallbackRegistry card = (ScanEvents.ScanCallbackRegistry) createCard(ScanEvents.ScanCallbackRegistry.class, mManualAppScannerListener);
        pushCard(card, R.animator.vzb_slide_in_left, false);
        return card;
    }

    public DeviceDiscoveryListeners.DeviceListListener showDiscoveryCard(DeviceDiscoveryListeners.DeviceListener deviceListener) {
        if (viewStack.getTop() instanceof DeviceDiscoveryListeners.DeviceListListener) {
            return null;
        }

        analyticsTracker.markShown(ExperienceType.CAST_INTRODUCTION);
        DeviceDiscoveryListeners.DeviceListListener card = (DeviceDiscoveryListeners.DeviceListListener) createCard(DeviceDiscoveryListeners.DeviceListListener.class, deviceListener);
        pushCardSimple(card);
        return card;
    }

    public void markForDismissal(ResultCallback2 presenter) {
        cardsToDismiss.add(presenter);
    }

    public androidx.fragment.app.Fragment getTopCard() {
        return viewStack.getTop();
    }

    public VideoTrackApi.VideoTrackControlListener showVideoTrackControlCard(VideoTrackApi.VideoTrackControl videoTrackControl) {
        analyticsTracker.markShown(ExperienceType.VIDEO_TRACK_SELECTION);
        VideoTrackApi.VideoTrackControlListener card = (VideoTrackApi.VideoTrackControlListener) createCard(VideoTrackApi.VideoTrackControlListener.class, videoTrackControl);
        pushCardOrDefer(card, true);
        return card;
    }

    public AppEvents.AppEventRegistry showAppEventCard(AppEvents.AppEventListener appEventListener) {
        analyticsTracker.markShown(ExperienceType.MANUAL_APP_INSTALL);
        AppEvents.AppEventRegistry card = (AppEvents.AppEventRegistry) createCard(AppEvents.AppEventRegistry.class, appEventListener);
        pushCardSimple(card);
        return card;
    }

    public DeviceListeners.ScreenDeviceListenerRegistry showAppInstallCard(DeviceListeners.ScreenDeviceListener screenDeviceListener) {
        analyticsTracker.markShown(ExperienceType.APP_INSTALL);
        DeviceListeners.ScreenDeviceListenerRegistry card = (DeviceListeners.ScreenDeviceListenerRegistry) createCard(DeviceListeners.ScreenDeviceListenerRegistry.class, screenDeviceListener);
        pushCardSimple(card);
        return card;
    }

    public PlaybackControls showDeviceSelectionCard(PlayerController sessionController) {
        analyticsTracker.markShown(ExperienceType.DEVICE_SELECTION);
        PlaybackControls card = (PlaybackControls) createCard(PlaybackControls.class, sessionController);
        pushCardSimple(card);
        return card;
    }

    public PlayerListeners.ChannelListener showPairingCard(PlayerListeners.SessionListener sessionListener) {
        analyticsTracker.markShown(ExperienceType.PAIRING);
        PlayerListeners.ChannelListener card = ((PlayerListeners.ChannelListener) createCard(PlayerListeners.ChannelListener.class, sessionListener));
        pushCardSimple(card);
        return card;
    }

    public SessionListeners.SessionListenerRegistry showDeviceStatusCard(SessionListeners.SessionListener sessionListener) {
        analyticsTracker.markShown(ExperienceType.DEVICE_STATUS);
        SessionListeners.SessionListenerRegistry card = (SessionListeners.SessionListenerRegistry) createCard(SessionListeners.SessionListenerRegistry.class, sessionListener);
        pushCardOrDefer(card, true);
        return card;
    }

    public PlayerContracts.ItemControllerHolder showSmartInstall(PlayerContracts.ItemController itemController) {
        if (viewStack != null && viewStack.size() > 0 && viewStack.getTop() instanceof PlayerContracts.ItemControllerHolder) {
            return null;
        }
        analyticsTracker.markShown(ExperienceType.SMART_INSTALL);
        PlayerContracts.ItemControllerHolder card = (PlayerContracts.ItemControllerHolder) createCard(PlayerContracts.ItemControllerHolder.class, itemController);
        pushCardSimple(card);
        return card;
    }

    public DiagnosticsContract.Presenter showFindingDeviceCard(DiagnosticsContract.View2 view) {
        if (viewStack != null && viewStack.size() > 0 && viewStack.getTop() instanceof DiagnosticsContract.Presenter) {
            return null;
        }
        analyticsTracker.markShown(ExperienceType.FINDING_DEVICE);
        DiagnosticsContract.Presenter card = (DiagnosticsContract.Presenter) createCard(DiagnosticsContract.Presenter.class, view);
        pushCardSimple(card);
        return card;
    }

    public PlaybackPresenter showPlayerCard(PlaybackView playbackView) {
        analyticsTracker.markShown(ExperienceType.PLAYER);
        PlaybackPresenter card = (PlaybackPresenter) createCard(PlaybackPresenter.class, playbackView);
        // The only show method whose result depends on the push. It returns null when createCard
        // yields null or when no activity at all is alive.
        return pushCardOrDefer(card, true) ? card : null;
    }

    public AppStatusPresenter showAppStatusCard(AppStatusView appStatusView) {
        analyticsTracker.markShown(ExperienceType.UNEXTENDED_PLAYER);
        AppStatusPresenter card = (AppStatusPresenter) createCard(AppStatusPresenter.class, appStatusView);
        pushCardOrDefer(card, true);
        return card;
    }

    public SmartInstallCardContract.CardPresenter showCard(SmartInstallCardContract.CardListener cardListener) {
        SmartInstallCardContract.CardPresenter card = (SmartInstallCardContract.CardPresenter) createCard(SmartInstallCardContract.CardPresenter.class, cardListener);
        pushCardSimple(card);
        return card;
    }

    public UpdateEvents.UpdateListenerRegistry showUpdateCard(UpdateEvents.UpdateListener updateListener) {
        UpdateEvents.UpdateListenerRegistry card = (UpdateEvents.UpdateListenerRegistry) createCard(UpdateEvents.UpdateListenerRegistry.class, updateListener);
        pushCardSimple(card);
        return card;
    }

    public HintTimeTracker getAnalytics() {
        return analyticsTracker;
    }

    /**
     * Dismisses with required set to false, so a marked card is popped even when it is the last
     * one, and the activity is not finished.
     */
    public void pruneCards() {
        for (ResultCallback2 presenter : cardsToDismiss) {
            Logger.d(logTag, "Pruning cards marked for dismissal");
            dismissCardWith(presenter, false);
        }
        cardsToDismiss.clear();
    }

    /**
     * Replays queued cards in arrival order with a slide-in-from-bottom animation, keeping each
     * card's retain flag, and removes each entry after pushing it. A card reaches the stack only
     * once a fragment activity has been set.
     */
    public void executePending() {
        Logger.d(logTag, "Executing pending transactions: " + pendingTransactions.size());
        for (Iterator<Pair<ResultCallback2, Boolean>> iterator = pendingTransactions.iterator(); iterator.hasNext(); ) {
            Pair<ResultCallback2, Boolean> transaction = iterator.next();
            pushCard(transaction.first, R.animator.vzb_slide_in_bottom, transaction.second);
            iterator.remove();
        }
    }

    private boolean pushCardOrDefer(ResultCallback2 card, boolean retainTransaction) {
        return pushCard(card, 0, retainTransaction);
    }

    private boolean pushCardSimple(ResultCallback2 card) {
        return pushCardOrDefer(card, false);
    }

    /**
     * Returns true both when the card is pushed and when it is queued, and false only for a null
     * card or when no activity is alive. Queuing launches RemoteActivity from the current
     * activity, with extras that mark a pending transaction.
     */
    private boolean pushCard(ResultCallback2 card, int animationId, boolean retainTransaction) {
        if (card == null) {
            return false;
        }

        FragmentActivity activity = getFragmentActivity();
        if (activity != null) {
            Logger.d(logTag, "Pushing view: " + card.getClass().getSimpleName());
            viewStack.pushFragment2(activity, ((androidx.fragment.app.Fragment) card), animationId, retainTransaction);
            return true;
        } else {
            Activity plainActivity = getActivity();
            if (plainActivity != null) {
                // Queue the card and start the remote activity, which runs the pending transactions
                queueTransaction(card, retainTransaction);
                Logger.d(logTag, "Remote Activity is not running. Sending start intent.");
                // The intent is built with the application-wide context from BelsarioContext,
                // while the plain activity is what starts it.
                Context context = BelsarioContext.getInstance().getContext();
                plainActivity.startActivity(new Intent(context, RemoteActivity.class)
                        .putExtra("tv.belsario.api.RemoteActivity.EXTRA_SOURCE", "re")
                        .putExtra("tv.belsario.api.RemoteActivity.EXTRA_PENDING_TRANSACTION", true));
                return true;
            }
            return false;
        }
    }

    /**
     * The controller builds the card from the interface's class name. A null result skips listener
     * registration and is returned as is, and pushCard then turns it into false.
     */
    private ResultCallback2 createCard(Class presenterClazz, DismissListener dismissListener) {
        ResultCallback2 presenter = LayoutManager.getController().createCard(presenterClazz.getName());
        if (presenter != null) {
            presenter.onSuccess2(dismissListener);
        }
        return presenter;
    }

    /**
     * Returns null when the reference was never set, was cleared by reset, or its activity has
     * been collected.
     */
    public FragmentActivity getFragmentActivity() {
        if (fragmentActivityRef == null || fragmentActivityRef.get() == null) {
            return null;
        }
        Activity activity = fragmentActivityRef.get();
        return (activity instanceof FragmentActivity) ? (FragmentActivity) activity : null;
    }

    public Activity getActivity() {
        return (activityRef != null) ? activityRef.get() : null;
    }

    private void queueTransaction(ResultCallback2 presenter, boolean retainTransaction) {
        Logger.d(logTag, "Queuing view transaction");
        pendingTransactions.add(new Pair<>(presenter, retainTransaction));
    }

    private void logState(String message) {
        Logger.d(logTag, "\n-----------------------------\n" + message + this.toString());
    }

    private void resetStack() {
        FragmentActivity fragmentActivity = getFragmentActivity();
        if (fragmentActivity != null) {
            Logger.d(logTag, "Resetting Stack");
            viewStack.resetForActivity(fragmentActivity);
        }
    }

    public void dismissCard2(ResultCallback2 presenter) {
        dismissCardWith(presenter, true);
    }

    /**
     * With required set and one card or fewer left, the whole activity is finished instead of
     * popping, e.g. dismissCard2 on a single-card stack closes the remote activity. Otherwise the
     * top card is popped if it is the presenter, and any other card is removed from its place in
     * the stack.
     */
    public void dismissCardWith(ResultCallback2 presenter, boolean required) {
        Logger.d(logTag, "dismissCard() stack size = " + viewStack.size());
        if (required && viewStack.size() <= 1) {
            dismissAll();
        } else {
            androidx.fragment.app.Fragment fragment = viewStack.getTop();
            if (fragment != null && fragment.equals(presenter)) {
                popTopCard();
            } else {
                popCard(presenter);
            }
        }
    }

    private void popCard(ResultCallback2 presenter) {
        Logger.d(logTag, "Popping view: " + presenter.getClass().getSimpleName());
        viewStack.dismiss((androidx.fragment.app.Fragment) presenter);
    }

    private void popTopCard() {
        Logger.d(logTag, "Popping top view");
        viewStack.pop();
    }

    /**
     * Pops before checking, so backing out of a one-card stack brings it to zero and finishes the
     * activity.
     */
    public void onBackPressed2() {
        Logger.d(logTag, "onBackPressed() stack size = " + viewStack.size());
        popTopCard();
        if (viewStack.size() < 1) {
            dismissAll();
        }
    }

    /**
     * Has no effect when no fragment activity is alive, and it does not clear the stack itself.
     */
    public void dismissAll() {
        FragmentActivity activity = getFragmentActivity();
        if (activity != null) {
            Logger.d(logTag, "Dismissing all cards");
            activity.finish();
        }
    }
}
