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

/**
 * Entry points for the cast flows. Each public entry updates shared state, calls start() and then
 * moves to its first state; filterFinished then picks each following state from the state that
 * just finished.
 */
public class LaunchFlow extends CastController {
	private boolean configAvailable;
	private boolean configListenerAdded;
	private VideoInfo videoInfo;

	@Override
	public void onDeviceSelected(Device device) {
		super.onDeviceSelected(device);

		Class<?> nextStateClass;
		// Runs before the null check, so the current video is saved as the requested one whether
		// or not a device was picked.
		PlayerStateManager.getInstance().saveCurrentToRequestedVideo();
		AnalyticsTracker.getInstance().clearPendingDevice();
		// A null device sends the flow to CardWorkflow; a real device is selected and auto-play is
		// requested first.
		if (device == null) {
			Logger.v(className, "\n");
			start();
			nextStateClass = CardWorkflow.class;
		} else {
			PlayerStateManager.getInstance().setRequestedAutoPlay(true);
            // The current connection is dropped before the new device is selected, so the tracker
            // never holds two devices at once.
            AnalyticsTracker.getInstance().disconnectCurrent(false);
			AnalyticsTracker.getInstance().selectDevice(device);
			Logger.v(className, "\n");
			start();
			nextStateClass = SelectionCallback.class;
		}
		transitionTo(nextStateClass);
	}

	@Override
	public void showCastBar(Activity activity) {
		super.showCastIcon(activity);
		Analytics.logSdkEntryPoint(null, EntryPoint.CAST_BAR);

		// Update state with current activity context
        ComponentRegistry.getStateManager().setCurrentActivity(activity);
		// Cast bar and cast icon entries have no video, so the requested video is cleared with a
		// zero start position.
		PlayerStateManager.getInstance().setRequestedVideo(null, 0L);
        AnalyticsTracker.getInstance().clearPendingDevice();
		start();
		transitionTo(DeviceSelectionState.class);
	}

	@Override
	public void showCastIcon(Activity activity) {
		super.showCastIcon(activity);
		Analytics.logSdkEntryPoint(null, EntryPoint.CAST_ICON);

		// Update state with current activity context
        ComponentRegistry.getStateManager().setCurrentActivity(activity);
		PlayerStateManager.getInstance().setRequestedVideo(null, 0L);
        AnalyticsTracker.getInstance().clearPendingDevice();
		start();
		transitionTo(DeviceSelectionState2.class);
	}

	@Override
	public void onCastBarHidden(Activity activity) {
		super.onCastBarHidden(activity);

		// Update state with current activity context
        ComponentRegistry.getStateManager().setCurrentActivity(activity);

		// The post-auth flow only runs once the adapter reports a status; a null status means the
		// user is not logged in, and nothing starts.
		if (BelsarioContext.getInstance().getAuthenticationAdapter().getUserAuthenticationStatus() != null) {
			Device pendingDevice = AnalyticsTracker.getInstance().getPendingDevice();
			start();
			// A pending device means the user picked a device before authenticating, so the flow
			// resumes at CardWorkflow.
			if (pendingDevice != null) {
				transitionTo(CardWorkflow.class);
			} else {
				transitionTo(SelectionCallback.class);
			}
		} else {
			Logger.d(className, "Not starting post auth workflow because user is not logged in");
		}
	}

	/**
	 * The deep link starts only when both the config and the video info are present. Both
	 * callbacks check the other flag, so whichever finishes last calls startDeepLinkOnUi.
	 */
	private void prepareDeepLink(final String skipNotice) {

		// Only one config listener is ever registered. A second deep link while the config is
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
					// The listener removes itself after one result, so later mode changes don't
					// restart the deep link.
					BelsarioContext.getInstance().removeSdkModeListener(this);
				}
				@Override
				public void onFailure(BelsarioError error) {
					Logger.d(className, "Failed to get config on Deeplink: " + error.getMessage());
					LaunchFlow.this.onFailure();
					BelsarioContext.getInstance().removeSdkModeListener(this);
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
		} else {
			Logger.d(className, "Config is available");
			configAvailable = true;
		}

		// deepLink resets videoInfo before this call, so this fetch always runs on the deep link
		// path.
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
					relaunchApp();
				}
			});
		}
	}

    @Override
	public void smartPlay(Activity activity, BelsarioRequest request, SmartPlayOptions options) {
		super.smartPlay(activity, request, options);
        Analytics.logSdkEntryPoint(PlayerStateManager.getInstance().getRequestedVideo(),
                EntryPoint.SMART_PLAY);

		// Update state with current activity context
        ComponentRegistry.getStateManager().setCurrentActivity(activity);

        AnalyticsTracker.getInstance().clearPendingDevice();
		// ForceShow switches selection to None with the override flag, so a card is shown instead
		// of auto-selecting a device.
		if (options.smartPlayCardVisibility ==
				SmartPlayCardVisibility.SmartPlayCardVisibilityForceShow) {
            ComponentRegistry.getLayoutHelper().forFlow((FlowContext) this).getSelectionPolicy()
                    .setSelectionMode(DeviceSelectionPolicy.SelectionMode.None, true);
		}
        start();
		transitionTo(SmartPlayEntryState.class);
	}

	@Override
	public void deepLink(String skipNotice, Activity activity) {
        super.deepLink(skipNotice, activity);

		// Update state with current activity context
        ComponentRegistry.getStateManager().setCurrentActivity(activity);

        AnalyticsTracker.getInstance().clearPendingDevice();
		// Both flags are reset, so the state from an earlier deep link can't start this one early.
		configAvailable = false;
		videoInfo = null;
        prepareDeepLink(skipNotice);
	}

	@Override
	public void showSmartHelp(SmartHelpOptions options, Activity activity) {
		super.showSmartHelp(options, activity);

		// Update state with current activity context
        ComponentRegistry.getStateManager().setCurrentActivity(activity);

		start();
		transitionTo(LaunchState.class);
	}

	/**
	 * The state that just finished (obj) and the current state decide the next state. It returns
	 * true on every path once the base class accepts the result.
	 */
	@Override
	public boolean filterFinished(FlowContext obj) {
		if (!super.filterFinished(obj)) {
			return false;
		}

		FlowContext curState = currentState;

		if (curState instanceof LaunchState) {
			if (obj instanceof ClipsUiState) {
				transitionTo(ClipsUiState.class);
			} else {
				onFinish();
			}
			return true;
		} else if ((curState instanceof DeviceSelectionState2 || curState instanceof DeviceSelectionState) ||
				curState instanceof SmartPlayEntryState ||
				curState instanceof StartupFlowState) {
			// A null result counts the same as ClipsUiState, so the default next step after
			// selection entry states is ClipsUiState.
			if (obj == null || obj instanceof ClipsUiState) {
				transitionTo(ClipsUiState.class);
			} else if (obj instanceof StoryPageFragment) {
				transitionTo(StoryPageFragment.class);
			} else if (obj instanceof SelectionCallback) {
				transitionTo(SelectionCallback.class);
			}
			return true;
		} else if (curState instanceof ClipsUiState) {
			if (obj == null || obj instanceof CardWorkflow) {
				transitionTo(CardWorkflow.class);
			} else if (obj instanceof SelectionCallback) {
				transitionTo(SelectionCallback.class);
			}
			return true;
		} else if (curState instanceof CardWorkflow) {
			// A phone-connected state skips straight to SelectionCallback. Otherwise a current
			// device moves on to StoryPageFragment, and with no device the flow ends.
			if (AnalyticsTracker.getInstance().getState() == ConnectionManager.ConnectionState
					.PHONE_CONNECTED) {
				transitionTo(SelectionCallback.class);
			} else if (AnalyticsTracker.getInstance().getCurrentDevice() != null){
				if (PlayerStateManager.getInstance().getCastIconVideo() != null) {
					// A cast-icon video takes the place of the requested video before
					// StoryPageFragment runs.
					PlayerStateManager.getInstance().switchCastIconVideoToRequestedVideo();
				}
				transitionTo(StoryPageFragment.class);
			} else {
				onFinish();
			}
			return true;
		} else if (curState instanceof StoryPageFragment) {
			// With neither a requested nor a current video there is nothing to hand over, so the
			// flow ends.
			if ((PlayerStateManager.getInstance().getRequestedVideo() == null) &&
					(PlayerStateManager.getInstance().getCurrentVideo() == null)) {
				onFinish();
			} else {
				transitionTo(SelectionCallback.class);
			}
			return true;
		} else if (curState instanceof SelectionCallback) {
			onFinish();
			return true;
		}

		return true;
	}

    public LaunchFlow() {
        super(null);
    }

	private void startDeepLinkOnUi() {
		// Callbacks may arrive off the main thread; the state change is posted to the UI thread.
		AsyncManager.runOnUI(new Runnable() {
			@Override
			public void run() {
				Logger.d(className, "Starting deeplink");
				Analytics.logSdkEntryPoint(videoInfo, EntryPoint.DEEP_LINK);
				// The deep link video always starts from position zero.
				PlayerStateManager.getInstance().setRequestedVideo(videoInfo, 0L);
				start();
				transitionTo(StartupFlowState.class);
			}
		});
	}

	@Override
	public boolean onFailure() {
		boolean r = super.onFailure();
		Logger.d(LoggingConstants.BASE_LOG_TAG, "\n");
		return r;
	}

	@Override
	public boolean onFinish(FlowContext obj) {
		boolean r = super.onFinish(obj);
		Logger.d(LoggingConstants.BASE_LOG_TAG, "\n");
		return r;
	}
}
