/*
 * Top-level state machine for the casting entry points. Each entry point stores the activity or
 * the chosen device in shared singletons, calls start() and launches a first child state.
 * filterFinished then uses the child that just ended, and the state object it reports, to choose
 * the next child or end the flow. A deep link is deferred: prepareDeepLink waits for both the
 * config and the video info, in either order, and startDeepLinkOnUi starts the flow on the UI
 * thread once both are present.
 */
package tv.belsario.repackaged;

import android.app.Activity;

import tv.belsario.api.SmartHelpOptions;
import tv.belsario.api.SmartPlayCardVisibility;
import tv.belsario.api.SmartPlayOptions;
import tv.belsario.api.BelsarioContext;
import tv.belsario.api.BelsarioRequest;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ConfigMode;
import tv.belsario.utils.Async.AsyncManager;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class LaunchFlow extends CastController {
	/**
	 * One of the two conditions a deep link waits for. deepLink sets it to false before each new
	 * link, and it becomes true when the config is present or when the config listener reports a
	 * fetch.
	 */
	private boolean configAvailable;
	private boolean configListenerAdded;
	/**
	 * The video for the current deep link. It is null until its fetch succeeds, and deepLink
	 * clears it for each new link.
	 */
	private VideoInfo videoInfo;

	@Override
	public void onDeviceSelected(Device device) {
		super.onDeviceSelected(device);

		Class<?> nextStateClass;
		// This runs before the branch, so it applies to both a null device and a real one.
		VideoSessionManager.getInstance().saveCurrentToRequestedVideo();
		InstanceHolder.getInstance().clearPendingDevice();
		// A null device sends the flow to DeviceSelectionController; a real device is selected and auto-play is
		// requested first.
		if (device == null) {
			Logger.v(className, "\n");
			start();
			nextStateClass = DeviceSelectionController.class;
		} else {
			// The old connection is dropped before the new device is selected, and auto-play is
			// requested so the later states can act on it.
			VideoSessionManager.getInstance().setRequestedAutoPlay(true);
            InstanceHolder.getInstance().disconnectCurrent(false);
			InstanceHolder.getInstance().selectDevice(device);
			Logger.v(className, "\n");
			start();
			nextStateClass = UserAuthCheckState.class;
		}
		startChild(nextStateClass);
	}

	@Override
	public void showCastBar(Activity activity) {
		super.showCastIcon(activity);
		MetricsLogger.logSdkEntryPoint(null, Action2.CAST_BAR);

		// Update state with current activity context
        LayoutManager.getStateManager().setActivity(activity);
		// Clearing the requested video with position 0 keeps this flow from carrying over a video
		// from an earlier request. showCastIcon below does the same.
		VideoSessionManager.getInstance().setRequestedVideo(null, 0L);
        InstanceHolder.getInstance().clearPendingDevice();
		start();
		startChild(DeviceSelectionState.class);
	}

	@Override
	public void showCastIcon(Activity activity) {
		super.showCastIcon(activity);
		MetricsLogger.logSdkEntryPoint(null, Action2.CAST_ICON);

		// Update state with current activity context
        LayoutManager.getStateManager().setActivity(activity);
		VideoSessionManager.getInstance().setRequestedVideo(null, 0L);
        InstanceHolder.getInstance().clearPendingDevice();
		start();
		// The cast icon starts at DeviceSelectionState2 and the cast bar at DeviceSelectionState.
		// filterFinished routes both the same way.
		startChild(DeviceSelectionState2.class);
	}

	@Override
	public void onCastBarHidden(Activity activity) {
		super.onCastBarHidden(activity);

		// Update state with current activity context
        LayoutManager.getStateManager().setActivity(activity);

		// A null status from the authentication adapter is taken as logged out, and in that case
		// no child state is started.
		if (BelsarioContext.getInstance().getAuthenticationAdapter().getUserAuthenticationStatus() != null) {
			Device pendingDevice = InstanceHolder.getInstance().getPendingDevice();
			start();
			// A pending device means the user picked a device before authenticating, so the flow
			// resumes at DeviceSelectionController.
			if (pendingDevice != null) {
				startChild(DeviceSelectionController.class);
			} else {
				startChild(UserAuthCheckState.class);
			}
		} else {
			Logger.d(className, "Not starting post auth workflow because user is not logged in");
		}
	}

	private void prepareDeepLink(final String skipNotice) {

		// Only one config listener is pending at a time. A second deep link while the config is
		// still missing waits on the listener already added, and configAvailable stays false.
		if (ConfigManager.getInstance().getConfigMode() == ConfigMode.NO_CONFIG_MODE && !configListenerAdded) {
			Logger.d(className, "Config not available, adding config fetch listener");
			ICommandCallback listener = new ICommandCallback<Boolean>() {
				@Override
				public void onSuccess(Boolean configFetched) {
					if (configFetched) {
						Logger.d(className, "On fetch config");
						configAvailable = true;
						if (videoInfo != null) {
							startDeepLinkOnUi();
						}
					} else {
						Logger.d(className, "Failed to get config on Deeplink");
						LaunchFlow.this.onFailure();
					}
					// Every outcome removes the listener and clears configListenerAdded, so the
					// next deep link that finds the config missing can register a fresh listener.
					BelsarioContext.getInstance().removeSdkModeListener(this);
					configListenerAdded = false;
				}
				@Override
				public void onFailure(BelsarioError error) {
					Logger.d(className, "Failed to get config on Deeplink: " + error.getMessage());
					LaunchFlow.this.onFailure();
					BelsarioContext.getInstance().removeSdkModeListener(this);
					configListenerAdded = false;
					relaunchApp();
				}
			};
			BelsarioContext.getInstance().addSdkModeListener(listener);
			/**
			 * Need a new flag "configListenerAdded" so that on receiving multiple
			 * deep link commands,
			 * we do not add multiple callbacks for config fetch.
			 */
			configListenerAdded = true;
		} else if (ConfigManager.getInstance().getConfigMode() != ConfigMode.NO_CONFIG_MODE) {
			Logger.d(className, "Config is available");
			configAvailable = true;
		}

		// A link starts only when both conditions are met. With config present, configAvailable is
		// true by this point, so a successful fetch starts the link at once. With config missing,
		// the fetch only stores videoInfo and the config listener starts the link later.
		if (videoInfo == null) {
			Logger.d(className, "[" + skipNotice + "] 1. get VideoInfo");

			new VideoInfo().fetchVideo(skipNotice, new ICommandCallback<VideoInfo>() {
				@Override
				public void onSuccess(VideoInfo info) {
					Logger.d(className, skipNotice + " 1. got info for " + info.getTitle());
					videoInfo = info;
					if (configAvailable) {
						startDeepLinkOnUi();
					}
				}
				@Override
				public void onFailure(BelsarioError error) {
					Logger.d(className, "[" + skipNotice +
							"] 1. failed to fetch videoInfo: " + error.getMessage());
					LaunchFlow.this.onFailure();
					// A failed video fetch reports the flow as failed and relaunches the app. No
					// link is started for this request.
					relaunchApp();
				}
			});
		}
	}

    @Override
	public void smartPlay(Activity activity, BelsarioRequest request, SmartPlayOptions options) {
		super.smartPlay(activity, request, options);
        MetricsLogger.logSdkEntryPoint(VideoSessionManager.getInstance().getRequestedVideo(),
                Action2.SMART_PLAY);

		// Update state with current activity context
        LayoutManager.getStateManager().setActivity(activity);

        InstanceHolder.getInstance().clearPendingDevice();
		// Only force-show changes the auto device selector, setting its policy to None before the
		// flow starts. Other visibility values leave the policy as it is.
		if (options.smartPlayCardVisibility ==
				SmartPlayCardVisibility.SmartPlayCardVisibilityForceShow) {
            getDispatcher().getDeviceSelector().setPolicy(AutoDeviceSelector.SelectionPolicy.None, true);
		}
        start();
		startChild(SmartPlayEntryState.class);
	}

	@Override
	public void deepLink(String skipNotice, Activity activity) {
        super.deepLink(skipNotice, activity);

		// Update state with current activity context
        LayoutManager.getStateManager().setActivity(activity);

        InstanceHolder.getInstance().clearPendingDevice();
		// Both deep-link conditions are reset first, so this link never starts with the previous
		// link's video or config state.
		configAvailable = false;
		videoInfo = null;
        prepareDeepLink(skipNotice);
	}

	@Override
	public void showSmartHelp(SmartHelpOptions options, Activity activity) {
		super.showSmartHelp(options, activity);

		// Update state with current activity context
        LayoutManager.getStateManager().setActivity(activity);

		start();
		startChild(SmartHelpState.class);
	}

	/**
	 * Chooses the next child from childStateManager, the child that ran, and obj, the state object
	 * it reported. Once the superclass accepts, this always returns true, even when no branch
	 * starts a child. Only a superclass refusal gives false.
	 */
	@Override
	public boolean filterFinished(HierarchicalState obj) {
		if (!super.filterFinished(obj)) {
			return false;
		}

		HierarchicalState curState = childStateManager;

		// After smart help, only a DeviceDiscoveryWaitStep result continues. Any other result,
		// null included, ends the flow.
		if (curState instanceof SmartHelpState) {
			if (obj instanceof DeviceDiscoveryWaitStep) {
				startChild(DeviceDiscoveryWaitStep.class);
			} else {
				onFinish();
			}
			return true;
		} else if ((curState instanceof DeviceSelectionState2 || curState instanceof DeviceSelectionState) ||
				curState instanceof SmartPlayEntryState ||
				curState instanceof StartupFlowState) {
			// A null result counts the same as DeviceDiscoveryWaitStep, so the default next step after
			// selection entry states is DeviceDiscoveryWaitStep.
			if (obj == null || obj instanceof DeviceDiscoveryWaitStep) {
				startChild(DeviceDiscoveryWaitStep.class);
			} else if (obj instanceof DeviceCardLauncher) {
				startChild(DeviceCardLauncher.class);
			} else if (obj instanceof UserAuthCheckState) {
				startChild(UserAuthCheckState.class);
			}
			// An obj of any type not tested above starts no child, yet true is still returned.
			return true;
		} else if (curState instanceof DeviceDiscoveryWaitStep) {
			// A null result goes on to device selection, like DeviceSelectionController. Any other
			// type apart from UserAuthCheckState starts nothing.
			if (obj == null || obj instanceof DeviceSelectionController) {
				startChild(DeviceSelectionController.class);
			} else if (obj instanceof UserAuthCheckState) {
				startChild(UserAuthCheckState.class);
			}
			return true;
		} else if (curState instanceof DeviceSelectionController) {
			// A phone-connected state skips straight to UserAuthCheckState. Otherwise a current
			// device moves on to DeviceCardLauncher, and with no device the flow ends.
			if (InstanceHolder.getInstance().getState() == DeviceConnectionManager.ConnectionState
					.PHONE_CONNECTED) {
				startChild(UserAuthCheckState.class);
			} else if (InstanceHolder.getInstance().getCurrentDevice() != null){
				if (VideoSessionManager.getInstance().getCastIconVideo() != null) {
					// A cast-icon video takes the place of the requested video before
					// DeviceCardLauncher runs.
					VideoSessionManager.getInstance().switchCastIconVideoToRequestedVideo();
				}
				startChild(DeviceCardLauncher.class);
			} else {
				onFinish();
			}
			return true;
		} else if (curState instanceof DeviceCardLauncher) {
			// The flow ends only when there is neither a requested video nor a current video.
			// Either one leads on to UserAuthCheckState.
			if ((VideoSessionManager.getInstance().getRequestedVideo() == null) &&
					(VideoSessionManager.getInstance().getCurrentVideo() == null)) {
				onFinish();
			} else {
				startChild(UserAuthCheckState.class);
			}
			return true;
		} else if (curState instanceof UserAuthCheckState) {
			// UserAuthCheckState is the last step in every path that reaches it.
			onFinish();
			return true;
		}

		// Any other current child, null included, leaves the flow where it is and reports true.
		return true;
	}

    public LaunchFlow() {
        super(null);
    }

	private void startDeepLinkOnUi() {
		// Both the config listener and the video fetch callback can reach this point, and posting
		// the work makes start() and startChild run on the UI thread whichever callback arrives.
		AsyncManager.runOnUI(new Runnable() {
			@Override
			public void run() {
				Logger.d(className, "Starting deeplink");
				// videoInfo is read when the runnable runs, not when it is posted, so it logs and
				// requests whatever the field holds at that moment.
				MetricsLogger.logSdkEntryPoint(videoInfo, Action2.DEEP_LINK);
				VideoSessionManager.getInstance().setRequestedVideo(videoInfo, 0L);
				start();
				startChild(StartupFlowState.class);
			}
		});
	}

	@Override
	public boolean onFailure() {
		// Both overrides keep the superclass result and only add a log line.
		boolean r = super.onFailure();
		Logger.d(BASE_LOG_TAG, "\n");
		return r;
	}

	@Override
	public boolean onFinish(HierarchicalState obj) {
		boolean r = super.onFinish(obj);
		Logger.d(BASE_LOG_TAG, "\n");
		return r;
	}
}
