/*
 * Runs the step that plays the requested video on the connected screen and then hands off to a
 * player card. If the current video already matches, start notifies the client and launches the
 * card at once. Otherwise it asks VideoSessionManager to start the requested video with a
 * StartVideoCallback, which later notifies the client and either launches the card or dismisses
 * everything. While listeners are added, a WeakSyncReceiver forwards status messages, and terminal
 * statuses stop the child state manager. onFailure and onFinish detach the callback so that late
 * results are dropped.
 */
package tv.belsario.repackaged;

import java.lang.ref.WeakReference;

import tv.belsario.api.BelsarioContext;
import tv.belsario.api.BelsarioRequest;
import tv.belsario.api.session.BelsarioScreen;
import tv.belsario.sync.channel.base.SyncMessageEmitter;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class PlayVideoOnTvManager extends VideoManagerBase {

    /**
     * Kept so removeListeners unregisters the same receiver instance that addListeners registered.
     */
    private WeakSyncReceiver videoReceiver;

    /**
     * Latest VideoStatusMessage, written on each status message and read only inside onReceive.
     */
    private VideoStatusMessage lastVideoStatus;

    public PlayVideoOnTvManager(HierarchicalState parent) {
        super(parent);
    }

    @Override
    public void addListeners() {

        super.addListeners();

        // Listen to messages from Video Session Manager
        videoReceiver = new WeakSyncReceiver(this);
        // The receiver holds this manager only weakly, so being registered does not keep the
        // manager reachable.
        VideoSessionManager.getInstance().addReceiver(videoReceiver);

    }

    @Override
    public void removeListeners() {

        super.removeListeners();

        // Stop listening on from Video Session Manager
        VideoSessionManager.getInstance().removeReceiver(videoReceiver);

    }

    @Override
    public boolean start() {

        if (super.start() == false) {
            return false;
        }

        Device device = InstanceHolder.getInstance().getScreenDevice();

        // Without a screen device the step fails at once. start still returns true; false is
        // returned only when the parent refuses to start.
        if (device == null) {
            Logger.w(className,
                    "device is null, so not going to show player card");
            onFailure();
            return true;
        }

        VideoInfo requestedVideo = VideoSessionManager.getInstance()
                .getRequestedVideo();
        long requestedPos = VideoSessionManager.getInstance()
                .getRequestedPosition();
        VideoInfo currentVideo = VideoSessionManager.getInstance()
                .getCurrentVideo();

        // GUIDs decide whether playback must start. Requested A with current B, or with no current
        // video, starts A. Requested A with current A goes straight to the player card.
        if (requestedVideo != null && (currentVideo == null ||
                !currentVideo.getGuid().equals(requestedVideo.getGuid()))) {

            Logger.v(className, "Starting video [\""
                    + requestedVideo.getTitle()
                    + "\" "
                    + String.valueOf(requestedPos)
                    + " on "
                    + device.friendlyName);

            // Stored in a field so onFailure and onFinish can detach it if this step ends before
            // the start result arrives.
            startVideoCallback = new StartVideoCallback(this);
            VideoSessionManager.getInstance().startRequestedVideo(startVideoCallback);

            // Returns without launching a card; StartVideoCallback continues the flow when the
            // result arrives.
            return true;

        } else if (currentVideo != null) {

            Logger.v(className, "[\""
                    + currentVideo.getTitle()
                    + "\" on "
                    + device.friendlyName
                    + "] Launching child");

            notifyDidPlayOnTv();
            launchPlayerCard();

        } else {

            Logger.w(className,
                    "Came to PlayVideoOnTVManager when both requested and " +
                            "current video is null");
            // With neither video there is nothing to show, so the step finishes instead of
            // failing.
            onFinish();
        }

        return true;
    }

    /** Finish Methods **/

    @Override
    public boolean filterFinished(HierarchicalState child) {

        // A finished player card child leads to startChild with that same card class instead of
        // ending this step; any other child finishes this manager.
        if (child instanceof PlayerCardPresenter) {
            startChild(PlayerCardPresenter.class);
        } else if (child instanceof UnextendedPlayerCard) {
            startChild(UnextendedPlayerCard.class);
        } else {
            onFinish();
        }

        return true;
    }

    @Override
    public boolean onFailure() {

        // Detaching first means a start result that arrives after the failure finds a null manager
        // and returns.
        if (startVideoCallback != null) {
            startVideoCallback.detach();
        }

        return super.onFailure();
    }

    @Override
    public boolean onFinish(HierarchicalState child) {

        if (startVideoCallback != null) {
            startVideoCallback.detach();
        }

        return super.onFinish(child);
    }

    /** Message received from sync **/

    @Override
    public void onReceive(SyncMessage message) {

        if (!(message instanceof VideoStatusMessage)) {
            return;
        }

        lastVideoStatus = (VideoStatusMessage) message;

        // The terminal outcomes are a video status of FINISHED, FAILED, INTERRUPTED or
        // STOPPED_ON_DISCONNECT, or an ad status of INTERRUPTED; any other message only updates
        // lastVideoStatus.
        if ("FINISHED".equals(lastVideoStatus.getVideoStatus())
                || "FAILED".equals(lastVideoStatus.getVideoStatus())
                || "INTERRUPTED".equals(lastVideoStatus.getVideoStatus())
                || "INTERRUPTED".equals(lastVideoStatus.getAdStatus())
                || "STOPPED_ON_DISCONNECT".equals(lastVideoStatus.getVideoStatus())
                ) {

            // The video status can be PAUSED_BY_AD here only when the ad status is INTERRUPTED, so
            // in that case the log names the ad status instead.
            Logger.v(className, "Video " +
                            (!"PAUSED_BY_AD".equals(lastVideoStatus.getVideoStatus())
                                    ? lastVideoStatus.getVideoStatus()
                                    : lastVideoStatus.getAdStatus()));

            // The field is cleared after stop, so a second terminal message does not stop the
            // child again.
            if (childStateManager != null) {
                childStateManager.stop();
                childStateManager = null;
            }
        }
    }

    /**
     * Takes the screen from the current session or, when there is none, builds one from the active
     * device. If both are missing, or there is no session manager, nothing is reported.
     */
    private void notifyDidPlayOnTv() {

        // Inform client we played on TV
        EntryPoint cm = LayoutManager.getLayoutHelper().getCurrentWorkflow();
        if (cm == null) {
            return;
        }

        BelsarioRequest requested = cm.getRequest();
        if (requested == null || requested.getCallback() == null) {
            Logger
                    .v("PlayVideoOnTVManagerV2",
                            "In didPlayOnTV -- unexpected requested");
            return;
        }

        BelsarioScreen session = null;

        if (BelsarioContext.getInstance().getSessionManager() != null) {
            if (BelsarioContext.getInstance().getSessionManager().getCurrentSession() != null) {
                session = BelsarioContext.getInstance().getSessionManager()
                        .getCurrentSession().getBelsarioScreen();
            } else if (InstanceHolder.getInstance().getActiveDevice() != null) {
                session = new BelsarioScreen(InstanceHolder.getInstance()
                        .getActiveDevice());
            }
        }

        if (session != null) {
            requested.getCallback().didPlayOnTV(session);
        }
    }

    /**
     * Static wrapper around the private method, called from StartVideoCallback with its checked
     * manager reference.
     */
    public static void notifyDidPlayOnTvStatic(PlayVideoOnTvManager playTvView) {
        playTvView.notifyDidPlayOnTv();
    }

    private void launchPlayerCard() {

        // Transition to player card
        Class<?> startActivity = null;
        VideoInfo video = VideoSessionManager.getInstance().getCurrentVideo();
        // A null current video counts as not live when the card layout is chosen.
        boolean liveFlag = video != null && video.isLive();

        // The firstPlayerCard value for the live flag selects the card: "unextended" in any letter
        // case picks UnextendedPlayerCard, and other values pick PlayerCardPresenter.
        if (LayoutManager.getLayoutsConfig()
                .getCardValue("firstPlayerCard",
                        liveFlag)
                .equalsIgnoreCase("unextended")) {
            Logger.v(className,
                    "In launchChild - starting unextended player");
            startActivity = UnextendedPlayerCard.class;
        } else {
            Logger.v(className,
                    "In launchChild - starting full player card");
            startActivity = PlayerCardPresenter.class;
        }

        startChild(startActivity);
    }

    public static void launchPlayerCardStatic(PlayVideoOnTvManager playTVView) {
        playTVView.launchPlayerCard();
    }

    /** Callback Methods **/

    private StartVideoCallback startVideoCallback;

    // Holds the manager until it is detached
    public static class StartVideoCallback implements ICommandCallback<Boolean> {

        /**
         * Strong reference, cleared only by detach. The synchronized accessors make a detach on
         * another thread visible to the next getManager call.
         */
        PlayVideoOnTvManager manager;

        public StartVideoCallback(PlayVideoOnTvManager manager) {
            this.manager = manager;
        }

        private synchronized PlayVideoOnTvManager getManager() {
            return manager;
        }

        private synchronized void setManager(PlayVideoOnTvManager manager) {
            this.manager = manager;
        }

        public void detach() {
            setManager(null);
        }

        @Override
        public void onSuccess(Boolean response) {

            Logger.v("PlayVideoOnTVManagerV2", "StartVideoCallback onSuccess("
                    + response + ")");

            PlayVideoOnTvManager myManager = getManager();
            // Null means the step already ended through onFailure or onFinish, so the result is
            // dropped.
            if (myManager == null) {
                Logger.e("PlayVideoOnTVManagerV2",
                        "Unable to proceed, manager reference is null");
                return;
            }

            // Uses the checked local, so a detach in between cannot pass null here.
            notifyDidPlayOnTvStatic(myManager);

            Logger.v("PlayVideoOnTVManagerV2",
                    "Video successfully started");

            VideoInfo video = VideoSessionManager.getInstance()
                    .getCurrentVideo();
            boolean liveFlag = video == null ? false : video.isLive();
            // If shouldShowPlayerCardForNewVideo equals "yes" in any letter case, the card is
            // shown; otherwise all cards are dismissed and the step finishes.
            if (LayoutManager.getLayoutsConfig()
                    .getCardValue(
                            "shouldShowPlayerCardForNewVideo",
                            liveFlag)
                    .equalsIgnoreCase("yes")) {
                launchPlayerCardStatic(myManager);
            } else {
                LayoutManager.getStateManager().dismissAll();
                myManager.onFinish();
            }
        }

        @Override
        public void onFailure(BelsarioError error) {
            Logger.v("PlayVideoOnTVManagerV2", "StartVideoCallback onFailure("
                    + error + ")");

            PlayVideoOnTvManager myManager = getManager();
            if (myManager == null) {
                Logger.e("PlayVideoOnTVManagerV2",
                        "Unable to proceed, manager reference is null");
                return;
            }

            Logger.v("PlayVideoOnTVManagerV2", "Video failed to start");

            // COMMAND_CANCELLED ends with a plain onFinish. Other errors finish with a
            // CardFinishEvent for this manager, after the same dismissAll.
            if (error.getError().equals("COMMAND_CANCELLED")) {
                Logger.v("PlayVideoOnTVManagerV2", "Called StartVideo");

                LayoutManager.getStateManager().dismissAll();
                myManager.onFinish();

                return;

            }

            LayoutManager.getStateManager().dismissAll();
            myManager.onFinish(new CardFinishEvent(myManager));

        }
    }

    /**
     * Custom WeakReference for sync receivers to prevent memory leak.
     */
    public static class WeakSyncReceiver implements
            SyncMessageEmitter.SyncMessageReceiver {

        /**
         * WeakReference to the manager to prevent a memory leak.
         */
        private final WeakReference<PlayVideoOnTvManager> managerRef;

        public WeakSyncReceiver(PlayVideoOnTvManager manager) {
            managerRef = new WeakReference<PlayVideoOnTvManager>(manager);
        }

        /**
         * Delegate to the manager if its WeakReference is still valid.
         */
        @Override
        public void onReceive(SyncMessage message) {
            PlayVideoOnTvManager m = managerRef.get();
            if (null != m) {
                m.onReceive(message);
            }
        }
    }

}
