/*
 * Starts and steers the casting workflow from each SDK entry point: cast bar, cast icon, return
 * after sign-in, deeplink and smart play. Each entry point records the activity and restarts the
 * workflow with a chosen first child state, and most also clear the pending device. filterFinished
 * then chains the children, moving from device selection to the user-auth check and finishing
 * after that check. A deeplink needs two asynchronous results, the SDK configuration and the
 * fetched VideoInfo, and playback starts only once both are present. The static helpers let the
 * anonymous callbacks reach this instance's tag, fields and private methods.
 */
package tv.belsario.repackaged;

import android.app.Activity;

import tv.belsario.api.SmartPlayOptions;
import tv.belsario.api.BelsarioContext;
import tv.belsario.api.BelsarioRequest;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ConfigMode;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/*
 * LaunchWorkflow manages the cast workflow entry points: cast bar, cast icon, post auth, deeplink and smart play
 */

public class LaunchWorkflow extends CastController {

    /**
     * configRequested makes sure only one config listener is pending at a time; configAvailable
     * and videoInfo are the two halves that must both be ready before deeplink playback starts.
     */
    private boolean configRequested, configAvailable;
    /**
     * Null until the deeplink's video fetch succeeds; deepLink clears it so each deeplink fetches
     * its own info.
     */
    private VideoInfo videoInfo;

    public LaunchWorkflow() {
        super(null);
    }

    //
    //  Entry Points into Belsario
    //
    @Override
    public void showCastBar(Activity activity) {
        super.showCastIcon(activity);
        MetricsLogger.logSdkEntryPoint(null, Action2.CAST_BAR);

        LayoutManager.getStateManager().setActivity(activity);

        // Clears the requested video (null, position 0), so device selection opens with nothing
        // queued to play.
        VideoSessionManager.getInstance().setRequestedVideo(null, 0);

        // Drops any device remembered from an earlier flow, so onCastBarHidden cannot resume with
        // it.
        InstanceHolder.getInstance().clearPendingDevice();
        // The workflow is restarted before the first child is chosen, the same
        // start-then-startChild order that every entry point here follows.
        start();
        startChild(DeviceSelectionState.class);
    }

    @Override
    public void showCastIcon(Activity activity) {
        super.showCastIcon(activity);
        MetricsLogger.logSdkEntryPoint(null, Action2.CAST_ICON);

        LayoutManager.getStateManager().setActivity(activity);

        VideoSessionManager.getInstance().setRequestedVideo(null, 0);

        InstanceHolder.getInstance().clearPendingDevice();
        start();
        // Unlike the cast bar, the icon path begins in DeviceSelectionState2, which filterFinished
        // later routes to device selection or to the auth check.
        startChild(DeviceSelectionState2.class);
    }

    @Override
    public void onCastBarHidden(Activity activity) {
        super.onCastBarHidden(activity);

        LayoutManager.getStateManager().setActivity(activity);

        // Only a non-null authentication status resumes the flow. A device left pending from
        // before sign-in sends the flow back to DeviceSelectionController; otherwise it goes to
        // the auth check.
        if (BelsarioContext.getInstance().getAuthenticationAdapter().getUserAuthenticationStatus() != null) {
            Device device = InstanceHolder.getInstance().getPendingDevice();
            start();
            if (device != null) {
                startChild(DeviceSelectionController.class);
                return;
            }
            startChild(UserAuthCheckState.class);
            return;
        }
        Logger.d(className, "Not starting post auth workflow because user is not logged in");
    }

    @Override
    public void deepLink(String deeplink, Activity activity) {
        super.deepLink(deeplink, activity);

        LayoutManager.getStateManager().setActivity(activity);

        InstanceHolder.getInstance().clearPendingDevice();

        // Both halves of deeplink readiness are reset, so results left over from an earlier
        // deeplink cannot start playback for this one.
        configAvailable = false;
        videoInfo = null;

        prepareDeeplink(deeplink);
    }


    @Override
    public void smartPlay(Activity activity, BelsarioRequest request, SmartPlayOptions smartPlayOptions) {

        super.smartPlay(activity, request, smartPlayOptions);

        // The requested video logged here is whatever is set once super.smartPlay has returned.
        MetricsLogger.logSdkEntryPoint(VideoSessionManager.getInstance().getRequestedVideo(), Action2.SMART_PLAY);

        LayoutManager.getStateManager().setActivity(activity);

        InstanceHolder.getInstance().clearPendingDevice();

        start();
        startChild(SmartPlayEntryState.class);
    }

    /**
     * Each of these tag getters returns the same className; they give the anonymous callbacks
     * below a static way to reach it.
     */
    public static String getConfigTag(LaunchWorkflow launchWorkflow) {
        return launchWorkflow.className;
    }

    public static String getDeeplinkTag(LaunchWorkflow launchWorkflow) {
        return launchWorkflow.className;
    }

    public static String getCallbackTag(LaunchWorkflow launchWorkflow) {
        return launchWorkflow.className;
    }

    public static String getVideoInfoTag(LaunchWorkflow launchWorkflow) {
        return launchWorkflow.className;
    }

    public static String getFailureTag(LaunchWorkflow launchWorkflow) {
        return launchWorkflow.className;
    }

    /**
     * Runs two waits side by side: it registers a config listener when no config is loaded, and it
     * starts a VideoInfo fetch. Each completion checks whether the other half is ready, so
     * playback starts once both are. For example, if config is already loaded, configAvailable
     * becomes true here and the fetch success launches playback directly.
     */
    private void prepareDeeplink(String deeplink) {
        // wait for config
        if (ConfigManager.getInstance().getConfigMode() == ConfigMode.NO_CONFIG_MODE && !configRequested) {
            // When config is missing and a listener is already pending (configRequested true),
            // neither branch runs, so configAvailable stays false until that earlier listener
            // fires.
            Logger.d(className, "Config not available, adding config fetch listener");
            // The listener removes itself and clears configRequested on every outcome, so a later
            // deeplink can register a new one.
            ICommandCallback callback = new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean success) {
                    // config fetch
                    if (success) {
                        Logger.d(getConfigTag(LaunchWorkflow.this), "On fetch config");
                        configAvailable = true;
                        // If the video info arrived first, this is the second half and playback
                        // starts now; otherwise the fetch callback will start it.
                        if (videoInfo != null) {
                            launchDeeplinkPlayback(LaunchWorkflow.this);
                        }
                    } else {
                        Logger.d(getDeeplinkTag(LaunchWorkflow.this), "Failed to get config on Deeplink");
                        // A false result reports failure without the relaunch that onFailure below
                        // performs.
                        LaunchWorkflow.this.onFailure();
                    }
                    BelsarioContext.getInstance().removeSdkModeListener(this);
                    configRequested = false;
                }

                @Override
                public void onFailure(BelsarioError error) {
                    Logger.d(getCallbackTag(LaunchWorkflow.this), "Failed to get config on Deeplink: " + error.getMessage());
                    LaunchWorkflow.this.onFailure();
                    BelsarioContext.getInstance().removeSdkModeListener(this);
                    configRequested = false;
                    // cancelWorkflow relaunches the app after the failure has been reported.
                    cancelWorkflow(LaunchWorkflow.this);
                }
            };
            BelsarioContext.getInstance().addSdkModeListener(callback);
            configRequested = true;
        } else if (ConfigManager.getInstance().getConfigMode() != ConfigMode.NO_CONFIG_MODE) {
            Logger.d(className, "Config is available");
            configAvailable = true;
        }

        // fetch video info
        if (videoInfo == null) {
            // deepLink resets videoInfo to null just before calling this method, so on that path
            // the fetch always starts.
            Logger.d(className, "[" + deeplink + "] 1. get VideoInfo");
            (new VideoInfo()).fetchVideo(deeplink, new ICommandCallback<VideoInfo>() {
                @Override
                public void onSuccess(VideoInfo info) {

                    Logger.d(getVideoInfoTag(LaunchWorkflow.this), deeplink + " 1. got info for " + info.getTitle());
                    // Stored before the config check, so a config listener that fires later finds
                    // it and launches playback.
                    videoInfo = info;
                    if(isConfigAvailable(LaunchWorkflow.this))
                        {
                            launchDeeplinkPlayback(LaunchWorkflow.this);
                        }
                }

                @Override
                public void onFailure(BelsarioError error) {
                    Logger.d(getFailureTag(LaunchWorkflow.this), "[" + deeplink + "] 1. failed to fetch videoInfo: " + error.getMessage());
                    LaunchWorkflow.this.onFailure();
                    // abortWorkflow, like cancelWorkflow, calls relaunchApp.
                    abortWorkflow(LaunchWorkflow.this);
                }
            });
        }
    }

    //
    //  Internal State Methods
    //
    public static boolean isConfigAvailable(LaunchWorkflow launchWorkflow) {
        return launchWorkflow.configAvailable; }

    public static VideoInfo getVideoInfo(LaunchWorkflow launchWorkflow) {
        return launchWorkflow.videoInfo;
    }

    /**
     * Its callers are the asynchronous config and fetch callbacks, so the work is posted to the UI
     * thread. It records the fetched video as the requested one at position 0, restarts the
     * workflow and enters StartupFlowState.
     */
    private void startDeeplinkPlayback(){
        AsyncManager.runOnUI(new Runnable() {
            @Override
            public void run() {
                Logger.d(getDeeplinkLogTag(LaunchWorkflow.this), "Starting deeplink");
                MetricsLogger.logSdkEntryPoint(getVideoInfo(LaunchWorkflow.this), Action2.DEEP_LINK);
                VideoSessionManager.getInstance().setRequestedVideo(getVideoInfo(LaunchWorkflow.this), 0);
                LaunchWorkflow.this.start();
                switchState(LaunchWorkflow.this, StartupFlowState.class);
            }
        });
    }

    public static String getDeeplinkLogTag(LaunchWorkflow launchWorkflow) {
        return launchWorkflow.className;
    }

    public static void launchDeeplinkPlayback(LaunchWorkflow launchWorkflow) {
        launchWorkflow.startDeeplinkPlayback();
    }

    /**
     * Calls only startChild; callers that need a fresh workflow run start first, as
     * startDeeplinkPlayback does.
     */
    public static void switchState(LaunchWorkflow launchWorkflow, Class stateClass) {
        launchWorkflow.startChild(stateClass);
    }

    @Override
    public void onDeviceSelected(Device deviceInstance) {
        super.onDeviceSelected(deviceInstance);

        // Saves the current video as the requested one before either branch, so the next state
        // sees it.
        VideoSessionManager.getInstance().saveCurrentToRequestedVideo();

        Class stateClass = null;

        InstanceHolder.getInstance().clearPendingDevice();

        // With no device, the flow reopens device selection. With a device, it flags autoplay,
        // disconnects the current device (argument false), selects the new one and moves on to the
        // auth check.
        if(deviceInstance == null) {

            Logger.v(className,"\n");
            start();

            stateClass = DeviceSelectionController.class;

        } else {
            VideoSessionManager.getInstance().setRequestedAutoPlay(true);
            InstanceHolder.getInstance().disconnectCurrent(false);
            InstanceHolder.getInstance().selectDevice(deviceInstance);

            Logger.v(className,"\n");
            start();

            stateClass = UserAuthCheckState.class;
        }

        startChild(stateClass);
    }

    public static void abortWorkflow(LaunchWorkflow launchWorkflow) {
        launchWorkflow.relaunchApp();
    }

    public static void cancelWorkflow(LaunchWorkflow launchWorkflow) {
        launchWorkflow.relaunchApp();
    }

    /**
     * Picks the next child after one finishes, based on which child state manager was running. It
     * returns false only when the superclass rejects the state; every other path returns true.
     */
    @Override
    public boolean filterFinished(HierarchicalState state) {

        if (!super.filterFinished(state))
            return false;

        if (childStateManager instanceof DeviceSelectionState2 ||
                childStateManager instanceof SmartPlayEntryState ||
                childStateManager instanceof StartupFlowState) {
                // A null finished state is handled the same way as a completed device selection.
                if (state == null || state instanceof DeviceSelectionController) {
                    startChild(DeviceSelectionController.class);
                    return true;
                } else if (state instanceof UserAuthCheckState) {
                    startChild(UserAuthCheckState.class);
                    return true;
                }
            }

        if (childStateManager instanceof DeviceSelectionController) {
            // With neither a requested nor a current video there is nothing to play, so the
            // workflow ends. The cast bar and cast icon entries clear the requested video, so they
            // end here unless a video is already current.
            if (VideoSessionManager.getInstance().getRequestedVideo() == null &&
                    VideoSessionManager.getInstance().getCurrentVideo() == null) {
                onFinish();
            } else {
                if (VideoSessionManager.getInstance().getCurrentVideo() != null) {
                    // A current video is turned into the requested one before the auth check runs.
                    VideoSessionManager.getInstance().switchCastIconVideoToRequestedVideo();
                }
                startChild(UserAuthCheckState.class);
            }
            return true;
        }

        if (childStateManager instanceof UserAuthCheckState) {
            onFinish();
            return true;
        }

        // Any other child that finishes is accepted without starting a new state.
        return true;
    }

    @Override
    public boolean onFinish(HierarchicalState callback) {
        boolean isOnFinish =  super.onFinish(callback);
        Logger.d(BASE_LOG_TAG, "\n");
        return isOnFinish;
    }

    @Override
    public boolean onFailure() {
        boolean result = super.onFailure();
        Logger.d(BASE_LOG_TAG, "\n");
        return result;
    }
}
