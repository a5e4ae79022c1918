/*
 * Drives a multi-step flow that gets an app installed on a secondary screen device and shows one
 * view per step: prompt, launching the store, confirming, waiting, and success, with a separate
 * error path. Button taps, device command callbacks and timers never change the screen directly;
 * they post a message whose `what` is a step number to `InstallHandler`. The handler accepts only
 * steps later than `currentEvent`, records the new step, and then swaps the view through
 * `InstallViewFactory` and issues the next device command. The handler, the view factory and the
 * callbacks hold the fragment only through weak references, and a static `InstallTracker` times
 * each stage for metrics.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.NoSuchElementException;

import tv.belsario.R;
import tv.belsario.api.BelsarioContext;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.metrics.MetricsEvent;
import tv.belsario.ui.presentations.views.StyleableBelsarioTVBundle;
import tv.belsario.ui.presentations.views.StyleableBelsarioTelevisionView;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Fragment that owns the flow's state: the current step, the container that step views are swapped
 * into, and the handler that serializes step changes.
 */
public class AppInstallFragment2 extends BaseFragment<DeviceListeners.ScreenDeviceListener> implements DeviceListeners.ScreenDeviceListenerRegistry {

  /**
   * Base for device command callbacks that keeps only a weak link to the fragment, so a pending
   * command does not keep it in memory. Every subclass in this class overrides both methods and
   * does nothing once the fragment has been collected.
   */
  public static class WeakCommandCallback implements ICommandCallback<Boolean> {
    /**
     * Read once at the start of each callback; a null result means the fragment is gone and the
     * result is dropped.
     */
    final WeakReference<AppInstallFragment2> hostRef;

    private WeakCommandCallback(AppInstallFragment2 host) {
      hostRef = new WeakReference<>(host);
    }

    @Override
    public void onSuccess(Boolean status) {

    }

    @Override
    public void onFailure(BelsarioError error) {

    }
  }

  /**
   * Log tag used by every log call in this class and returned by `getLogTag`.
   */
  private static final String TAG = "yc";
  /**
   * Bundle key under which `onSaveInstanceState` stores the current step number and
   * `onViewCreated` reads it back.
   */
  private static final String STEP_KEY = "current_step";
  /**
   * Bundle key that carries the failure reason from `sendErrorMessage` to the ERROR branch of the
   * handler.
   */
  private static final String ERROR_MSG_KEY = "ERROR_MSG";
  /**
   * Delay in `onConfirmingStep` before the flow moves on to the waiting step when the device is
   * not connected.
   */
  private static final int TIMEOUT_MS = 30000;

  /**
   * Step numbers double as handler message codes and as `InstallEvent` steps; ERROR uses 5, which
   * has no constant here and no view in the factory.
   */
  public static final int STEP_PROMPT = 0;
  public static final int STEP_LAUNCHING = 1;
  public static final int STEP_CONFIRMING = 2;
  public static final int STEP_WAITING = 3;
  public static final int STEP_SUCCESS = 4;

  /**
   * Furthest step the handler has accepted so far; the handler drops any message whose step is not
   * greater than this one.
   */
  protected InstallEvent currentEvent = InstallEvent.PROMPT_APP_INSTALL;

  /**
   * Inner container found inside the inflated layout, not the layout root; `showStep` clears it
   * and adds one step view at a time.
   */
  protected ViewGroup rootView;

  protected InstallViewFactory viewFactory;
  /**
   * Step view currently displayed, set by `showStep` only when the factory returned a non-null
   * view.
   */
  protected View currentView;

  protected InstallHandler handler;

  /**
   * Static, so every instance shares one tracker, and each `onCreate` replaces it; stage times are
   * measured from `mark` and restarted by `reset`.
   */
  protected static InstallTracker metricsTracker;

  /**
   * Ordered flow steps, each paired with the metrics event logged for that stage; ordering by
   * `step` is what `isAtOrBefore` and the handler's forward-only rule rely on.
   */
  public enum InstallEvent {
    PROMPT_APP_INSTALL(STEP_PROMPT, MetricsEvent.APP_INSTALL_CARD_SHOWN),
    LAUNCHING_APP_STORE(STEP_LAUNCHING, MetricsEvent.APP_INSTALL_APPSTORE_SCREEN_SHOWN),
    CONFIRMING_APP_INSTALL(STEP_CONFIRMING, MetricsEvent.APP_INSTALL_CONFIRMATION_SCREEN_SHOWN),
    WAITING_FOR_APP_INSTALL(STEP_WAITING, MetricsEvent.APP_INSTALL_WAITING_SCREEN_SHOWN),
    INSTALL_SUCCESSFUL(STEP_SUCCESS, MetricsEvent.APP_INSTALL_COMPLETED),
    ERROR(5, MetricsEvent.APP_INSTALL_FAILURE);

    private int step;
    private MetricsEvent metricsEvent;

    InstallEvent(int step, MetricsEvent metricsEvent) {
      this.step = step;
      this.metricsEvent = metricsEvent;
    }

    public int getStep() {
      return step;
    }

    public MetricsEvent getMetricsEvent() {
      return metricsEvent;
    }

    /**
     * Linear search over all six constants; any number outside 0 to 5 throws instead of returning
     * null, which is how a bad message code or restored step fails.
     */
    public static InstallEvent fromStep(int step) {
      for (InstallEvent e : values()) {
        if (e.getStep() == step) {
          return e;
        }
      }
      throw new NoSuchElementException("Event does not exist with step: " + step);
    }

    /**
     * True when this step is not later than the other one, for example CONFIRMING (2) against
     * WAITING (3) gives true and ERROR (5) against SUCCESS (4) gives false.
     */
    public boolean isAtOrBefore(InstallEvent otherEvent) {
      return this.getStep() <= otherEvent.getStep();
    }

    public static int stepOf(InstallEvent event) {
      return event.step;
    }

    public static MetricsEvent metricsEventOf(InstallEvent event) {
      return event.metricsEvent;
    }


    @Override
    public String toString() {
      // Used in log lines, for example "InstallEvent: ERROR, step: 5".
      return String.format("InstallEvent: %s, step: %d", name(), step);
    }
  }

  /**
   * Source-only marker with no members for int parameters that hold step numbers; it is discarded
   * at compile time and checks nothing by itself.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface InstallEventDef {
  }

  public static String getLogTag() {
    return TAG;
  }

  /**
   * Starts the device command that opens the app store; the handler calls it right after showing
   * the launching view.
   */
  public static void pollInstallStatus(AppInstallFragment2 screenAppInstallFragment) {

    screenAppInstallFragment.launchAppStore();
  }


  /**
   * All the `getDeviceFor…` helpers return the fragment's secondary device and differ only in the
   * caller that uses them.
   */
  public static Device getDeviceForBinding(AppInstallFragment2 screenAppInstallFragment) {
    return screenAppInstallFragment.getSecondaryDevice();
  }

  public static Device getDeviceForError(AppInstallFragment2 screenAppInstallFragment) {
    return screenAppInstallFragment.getSecondaryDevice();
  }

  public static Device getDeviceForConfirming(AppInstallFragment2 screenAppInstallFragment) {
    return screenAppInstallFragment.getSecondaryDevice();
  }

  public static Device getDeviceForWaiting(AppInstallFragment2 screenAppInstallFragment) {
    return screenAppInstallFragment.getSecondaryDevice();
  }

  public static Device getDeviceForAppName(AppInstallFragment2 screenAppInstallFragment) {
    return screenAppInstallFragment.getSecondaryDevice();
  }

  public static Device getDeviceForDeviceType(AppInstallFragment2 screenAppInstallFragment) {
    return screenAppInstallFragment.getSecondaryDevice();
  }

  /**
   * Queues the event's step on the handler right away; the step is skipped when the fragment is
   * detached.
   */
  public static void postInstallEvent(AppInstallFragment2 screenAppInstallFragment, InstallEvent event) {
    screenAppInstallFragment.handleInstallEvent2(event);
  }

  /**
   * Same as `postInstallEvent` but with a fixed 2000 ms delay; used after the store opens, before
   * the confirming step.
   */
  public static void postInstallEventDelayed(AppInstallFragment2 screenAppInstallFragment, InstallEvent event) {
    screenAppInstallFragment.handleInstallEventDelayed(event, 2000);
  }

  /**
   * Passes the failure reason on to the controller's `onError` when a controller exists.
   */
  public static void notifyInstallFailed(AppInstallFragment2 screenAppInstallFragment, String errorType) {
    screenAppInstallFragment.logInstallFailure(errorType);
  }

  /**
   * Queues an ERROR message that carries the reason, for example "COMMAND_FAILED" or
   * "EXCEEDED_TIMEOUT".
   */
  public static void failInstall(AppInstallFragment2 screenAppInstallFragment, String errorType) {
    screenAppInstallFragment.sendErrorMessage(errorType);
  }

  public static void applyCachedInsetsStatic(AppInstallFragment2 appInstallFragment2) {
    appInstallFragment2.applyCachedInsets();
  }

  public static void notifyHostReadyStatic(AppInstallFragment2 appInstallFragment2) {
    appInstallFragment2.notifyHostReady();
  }

  /**
   * Builds the view for each step from its layout, fills header text from config with the device
   * type put in for the `<screen_device_type>` token, and wires the buttons back to the fragment's
   * handle methods. It caches the app name, device type and icons for its own lifetime, and each
   * `onCreateView` creates a new factory.
   */
  public static class InstallViewFactory {
    private WeakReference<AppInstallFragment2> hostRef;

    private View currentView;
    private LayoutInflater inflater;
    /**
     * Empty means not yet resolved; once non-empty, the value is kept and never looked up again.
     */
    private String appName = "";
    private String deviceType = "";
    /**
     * Loaded on first use; a null value means the next call tries again.
     */
    private Drawable televisionIcon = null;
    private Drawable phoneIcon = null;

    /**
     * Uses the given context only to get the layout inflater; the host is kept weakly.
     */
    public InstallViewFactory(Context context, AppInstallFragment2 host) {
      this.inflater = (LayoutInflater) context.getSystemService(
          Context.LAYOUT_INFLATER_SERVICE);
      this.hostRef = new WeakReference<>(host);
    }

    /**
     * Stays null and is retried later while the host has no activity. A matching app name,
     * compared without case, selects a bundled drawable; any other name, or an empty one, selects
     * the theme's app icon attribute.
     */
    private Drawable getTelevisionIcon(AppInstallFragment2 host) {
      if (televisionIcon == null) {
        FragmentActivity activity = host.getActivity();

        if (activity != null) {
          String appName = getAppName(host);

          if (!appName.isEmpty() && appName.equalsIgnoreCase("Belsario")) {
            televisionIcon = ContextCompat.getDrawable(activity, R.drawable.vzb_ic_vga);
          } else {
            televisionIcon = UiUtils.getThemeDrawable(activity, R.attr.vzb_appIcon);
          }
        }
      }
      return televisionIcon;
    }

    /**
     * Always comes from the theme's app icon attribute and is cached after the first call.
     */
    private Drawable getPhoneIcon(AppInstallFragment2 host) {
      if (phoneIcon == null) {
        phoneIcon = UiUtils.getThemeDrawable(host.getActivity(), R.attr.vzb_appIcon);
      }
      return phoneIcon;
    }

    /**
     * Inflates without attaching to `rootView`, so `showStep` can add the view itself; returns
     * null when the host is gone.
     */
    private View createConfirmingView() {
      AppInstallFragment2 host = hostRef.get();
      if (host != null) {
        View confirmingView = inflater.inflate(R.layout.vzb_layout_app_install_confirming,
            host.rootView, false);

        ConfigFacade config = ConfigFacade.getInstance();
        TextView headerTextView = confirmingView.findViewById(R.id.vzb_appInstall_headerTextView);
        UiTextEnricher textEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
        HashMap<String, String> placeholders = new HashMap<>();
        placeholders.put("<screen_device_type>", getDeviceType(host));
        String confirmingHeaderText = config.getConfirmingHeaderText(); 
        headerTextView.setText(textEnricher.replaceTokens(confirmingHeaderText, placeholders));

        // The device type decides which of two instruction groups is made visible; any other type,
        // or no device, leaves both as they are in the layout.
        Device secondaryDevice = getDeviceForConfirming(host); 
        if(secondaryDevice != null) {
          int deviceConfigGroupId;
          switch (secondaryDevice.getType()) {
            case FIRETV:
              deviceConfigGroupId = R.id.vzb_appInstallConfirming_fireTVGroup;
              View deviceConfigGroup = confirmingView.findViewById(deviceConfigGroupId);
              deviceConfigGroup.setVisibility(View.VISIBLE);
              break;
            case SAMSUNGTV_SMART:
            case SAMSUNGTV_TIZEN:
            case VERIZON_STREAM_TV:
              deviceConfigGroupId = R.id.vzb_appInstallConfirming_samsungTVGroup;
              deviceConfigGroup = confirmingView.findViewById(deviceConfigGroupId);
              deviceConfigGroup.setVisibility(View.VISIBLE);
              break;
            default:
              break;
          }
        }

        Button refreshButton = confirmingView.findViewById(R.id.vzb_appInstallConfirming_refreshButton);
        // Refresh asks the device to reload its app page through `refreshAppPage`; it does not
        // change the step.
        refreshButton.setOnClickListener(arg0 -> handleRefreshEvent(host));

        return confirmingView;
      } else {
        return null;
      }
    }

    /**
     * Launching view: the header comes from config, and the television view shows the store
     * overlay with the cached TV icon.
     */
    private View createLaunchingView() {
      AppInstallFragment2 host = hostRef.get();
      if (host != null) {
        View launchingView = inflater.inflate(R.layout.vzb_layout_app_install_launching_store_styleable,
            host.rootView, false);

        ConfigFacade config = ConfigFacade.getInstance();
        TextView headerTextView = launchingView.findViewById(R.id.vzb_appInstall_headerTextView);
        UiTextEnricher textEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
        HashMap<String, String> placeholders = new HashMap<>();
        placeholders.put("<screen_device_type>", getDeviceType(host));
        String confirmingHeaderText = config.getLaunchingHeaderText();
        headerTextView.setText(textEnricher.replaceTokens(confirmingHeaderText, placeholders));

        StyleableBelsarioTelevisionView televisionView = launchingView.findViewById(R.id.vzb_appInstall_televisionView);
        televisionView.showAppStoreOverlay(getTelevisionIcon(host));

        return launchingView;
      } else {
        return null;
      }
    }

    /**
     * Prompt view: the header, footer and install button text come from config, and the bundle
     * shows both the TV icon and the phone icon.
     */
    private View createPromptView() {
      AppInstallFragment2 host = hostRef.get();
      if (host != null) {
        View promptView = inflater.inflate(R.layout.vzb_layout_app_install_prompt_install_styleable,
            host.rootView, false);

        ConfigFacade config = ConfigFacade.getInstance();
        TextView headerTextView = promptView.findViewById(R.id.vzb_appInstall_headerTextView);
        UiTextEnricher textEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
        HashMap<String, String> placeholders = new HashMap<>();
        placeholders.put("<screen_device_type>", getDeviceType(host));
        String promptTitleText = config.getPromptHeaderText();
        headerTextView.setText(textEnricher.replaceTokens(promptTitleText, placeholders));

        StyleableBelsarioTVBundle televisionBundle = promptView.findViewById(R.id.vzb_appInstall_televisionView);
        televisionBundle.setTelevisionIcon(getTelevisionIcon(host));

        televisionBundle.setPhoneIcon(getPhoneIcon(host));

        TextView footerTextView = promptView.findViewById(R.id.vzb_appInstallPrompt_footerTextView);
        // A fresh map with the same token, so the footer is filled the same way as the header.
        placeholders = new HashMap<>();
        placeholders.put("<screen_device_type>", getDeviceType(host));
        String promptFooterText = config.getPromptFooterText();
        footerTextView.setText(textEnricher.replaceTokens(promptFooterText, placeholders));

        Button installButton = promptView.findViewById(R.id.vzb_appInstallPrompt_installButton);
        String installButtonText = config.getInstallButtonText();
        installButton.setText(installButtonText);
        // Install is the user's entry into the flow: it posts LAUNCHING_APP_STORE to the handler
        // through `onLaunchStoreStep`.
        installButton.setOnClickListener(v -> handleLaunchStoreEvent(host));

        return promptView;
      } else {
        return null;
      }
    }

    /**
     * Success view: the header comes from config and the television view shows the plain icon
     * without the store overlay.
     */
    private View createSuccessView() {
      AppInstallFragment2 host = hostRef.get();
      if (host != null) {
        View successView = inflater.inflate(R.layout.vzb_layout_app_install_success_styleable,
            host.rootView, false);

        ConfigFacade config = ConfigFacade.getInstance();
        TextView headerTextView = successView.findViewById(R.id.vzb_appInstall_headerTextView);
        UiTextEnricher textEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
        HashMap<String, String> placeholders = new HashMap<>();
        placeholders.put("<screen_device_type>", getDeviceType(host));
        String successTitleText = config.getSuccessHeaderText();
        headerTextView.setText(textEnricher.replaceTokens(successTitleText, placeholders));

        StyleableBelsarioTelevisionView televisionView = successView.findViewById(R.id.vzb_appInstall_televisionView);
        televisionView.setTelevisionIcon(getTelevisionIcon(host));

        return successView;
      } else {
        return null;
      }
    }

    /**
     * Waiting view: the header, store overlay and per-device instruction group are the same as in
     * the confirming view, but it has a different set of groups.
     */
    private View createWaitingView() {
      AppInstallFragment2 host = hostRef.get();
      if (host != null) {
        View waitingView = inflater.inflate(R.layout.vzb_layout_app_install_waiting_styleable,
            host.rootView, false);

        ConfigFacade config = ConfigFacade.getInstance();
        TextView headerTextView = waitingView.findViewById(R.id.vzb_appInstall_headerTextView);
        UiTextEnricher textEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
        HashMap<String, String> placeholders = new HashMap<>();
        placeholders.put("<screen_device_type>", getDeviceType(host));
        String waitingTitleText = config.getWaitingHeaderText();
        headerTextView.setText(textEnricher.replaceTokens(waitingTitleText, placeholders));

        StyleableBelsarioTelevisionView televisionView = waitingView.findViewById(R.id.vzb_appInstall_televisionView);
        televisionView.showAppStoreOverlay(getTelevisionIcon(host));

        Device secondaryDevice = getDeviceForWaiting(host);
        if (secondaryDevice != null) {
          int deviceConfigGroupId;
          switch (secondaryDevice.getType()) {
            case FIRETV:
              deviceConfigGroupId = R.id.vzb_appInstallWaiting_fireTVGroup;
              View deviceConfigGroup = waitingView.findViewById(deviceConfigGroupId);
              deviceConfigGroup.setVisibility(View.VISIBLE);
              break;
            case SAMSUNGTV_SMART:
            case SAMSUNGTV_TIZEN:
              deviceConfigGroupId = R.id.vzb_appInstallWaiting_samsungTVGroup;
              deviceConfigGroup = waitingView.findViewById(deviceConfigGroupId);
              deviceConfigGroup.setVisibility(View.VISIBLE);
              break;
            default:
              break;
          }
        }

        // For one particular device type only, a footer is shown with a not-started label and a
        // retry button, both filled with the same placeholder map as the header.
        if(secondaryDevice != null) {
          if(secondaryDevice.getType().equals(DeviceType.LG_WEBOS)) {
            TextView footerTextView = waitingView.findViewById(R.id.vzb_appInstallWaiting_installNotStartedLabel);
            String notStartedFooter = config.getNotStartedText();
            footerTextView.setText(textEnricher.replaceTokens(notStartedFooter, placeholders));

            Button retryButton = waitingView.findViewById(R.id.vzb_appInstallWaiting_retryButton);
            String retryButtonText = config.getRetryButtonText();
            retryButton.setText(textEnricher.replaceTokens(retryButtonText, placeholders));
            // Retry sends the reconfirm command, whose callback only logs; it posts no step
            // change.
            retryButton.setOnClickListener(v -> handleReconfirmEvent(host));

            waitingView.findViewById(R.id.vzb_appInstallWaiting_footer).setVisibility(View.VISIBLE);
          }
        }
        return waitingView;
      } else {
        return null;
      }
    }

    /**
     * Looks up the app name in the screen device config under the device type's config key. A
     * failed lookup is logged and leaves the name empty, so the next call tries again.
     */
    private String getAppName(AppInstallFragment2 host) {
      Device secondaryDevice = getDeviceForAppName(host);
      if (TextUtils.isEmpty(appName) && secondaryDevice != null) {
        try {
          appName =
              ConfigManager.getInstance()
                  .getScreenDeviceConfig(
                      secondaryDevice.getType().configKey).mAppName;
        } catch (Exception e) {
          Logger.w(TAG, e.getLocalizedMessage());
          appName = "";
        }
      }
      return appName;
    }

    /**
     * Uses the device type's display name and caches it; with no device it stays empty and the
     * token is replaced with an empty string.
     */
    private String getDeviceType(AppInstallFragment2 host) {
      Device secondaryDevice = getDeviceForDeviceType(host);
      if (TextUtils.isEmpty(deviceType) && secondaryDevice != null) {
        deviceType =
            secondaryDevice.getType().getName();
      }
      return deviceType;
    }

    /**
     * Maps a step number to its builder and remembers the result. ERROR (5) or any other number
     * throws, so only steps 0 to 4 can be shown through here.
     */
    public View createStepView(@InstallEventDef int step) {
      switch (step) {
        case STEP_PROMPT:
          currentView = createPromptView();
          break;
        case STEP_LAUNCHING:
          currentView = createLaunchingView();
          break;
        case STEP_CONFIRMING:
          currentView = createConfirmingView();
          break;
        case STEP_WAITING:
          currentView = createWaitingView();
          break;
        case STEP_SUCCESS:
          currentView = createSuccessView();
          break;
        default:
          throw new NoSuchElementException("Use an AppInstallView IntDef");
      }
      return currentView;
    }
  }

  /**
   * Result of the confirm command: success moves the flow to WAITING_FOR_APP_INSTALL, while a
   * false result or a failure both fail the install with "COMMAND_FAILED".
   */
  public static class ConfirmInstallCallback extends WeakCommandCallback {
    private ConfirmInstallCallback(AppInstallFragment2 host) {
      super(host);
    }

    @Override
    public void onSuccess(Boolean success) {
      AppInstallFragment2 host = hostRef.get();
      if (host != null) {
        if (success) {
          postInstallEvent(host, InstallEvent.WAITING_FOR_APP_INSTALL);
        } else {
          Logger.w(TAG, "mAppConfirmInstallCallback onFailure");
          failInstall(host, "COMMAND_FAILED");
        }
      }
    }

    @Override
    public void onFailure(BelsarioError error) {
      AppInstallFragment2 host = hostRef.get();
      if (host != null) {
        Logger.w(TAG, "mAppConfirmInstallCallback onFailure");
        failInstall(host, "COMMAND_FAILED");
      }
    }
  }

  /**
   * Result of the command that opens the store: success moves to CONFIRMING_APP_INSTALL after the
   * 2000 ms delay, and a false result or a failure fail the install.
   */
  public static class LaunchAppStoreCallback extends WeakCommandCallback {
    private LaunchAppStoreCallback(AppInstallFragment2 host) {
      super(host);
    }

    @Override
    public final void onSuccess(Boolean status) {
      AppInstallFragment2 host = hostRef.get();
      if (host != null) {
        if (status) {
          Logger.v(TAG, "Launch app store onSuccess");
          // Delayed rather than immediate, so the launching view stays up for about two seconds
          // before the confirming step.
          postInstallEventDelayed(host, InstallEvent.CONFIRMING_APP_INSTALL);
        } else {
          Logger.w(TAG, "Launch app store onSuccess = false");
          failInstall(host, "COMMAND_FAILED");
        }
      }
    }

    @Override
    public void onFailure(BelsarioError error) {
      AppInstallFragment2 host = hostRef.get();
      if (host != null) {
        Logger.w(TAG, "Launch app store onFailure");
        failInstall(host, "COMMAND_FAILED");
      }
    }
  }

  /**
   * Result of install polling: true means the app is installed and moves to INSTALL_SUCCESSFUL;
   * false or a failure ends the flow with "EXCEEDED_TIMEOUT".
   */
  public static class AppInstallPollingCallback extends WeakCommandCallback {
    private AppInstallPollingCallback(AppInstallFragment2 host) {
      super(host);
    }

    @Override
    public void onSuccess(Boolean success) {
      AppInstallFragment2 host = hostRef.get();
      if (host != null) {
        if (success) {
          Logger.v(TAG, "App install polling success!");
          postInstallEvent(host, InstallEvent.INSTALL_SUCCESSFUL);

        } else {
          Logger.w(TAG, "mAppInstallPollingCallback onFailure");
          failInstall(host, "EXCEEDED_TIMEOUT");
        }
      }
    }

    @Override
    public void onFailure(BelsarioError error) {
      AppInstallFragment2 host = hostRef.get();
      if (host != null) {
        Logger.w(TAG, "mAppInstallPollingCallback onFailure");
        failInstall(host, "EXCEEDED_TIMEOUT");
      }
    }
  }

  /**
   * Result of the page refresh: success is only logged, and failure shows a fixed message through
   * `onFailure2` without moving to the ERROR step.
   */
  public static class RefreshPageCallback extends WeakCommandCallback {
    private RefreshPageCallback(AppInstallFragment2 host) {
      super(host);
    }

    @Override
    public void onSuccess(Boolean status) {
      Logger.v(TAG, "Refreshed on screen app page!");
    }

    @Override
    public void onFailure(BelsarioError error) {
      AppInstallFragment2 host = hostRef.get();
      if (host != null) {
        Logger.v(TAG, "Failed to refresh on screen app page!");
        host.onFailure2("Failed to refresh app page. Please try again later");
      }
    }
  }

  /**
   * These static forwarders let the nested handler and the factory's click lambdas reach the
   * fragment's private step methods.
   */
  public static void handleSuccessEvent(AppInstallFragment2 screenAppInstallFragment) {
    screenAppInstallFragment.showSuccess();
  }

  public static void handleLaunchingEvent(AppInstallFragment2 screenAppInstallFragment) {
    screenAppInstallFragment.showLaunching();
  }

  public static void handleConfirmingEvent(AppInstallFragment2 screenAppInstallFragment) {
    screenAppInstallFragment.onConfirmingStep();
  }

  public static void handleWaitingEvent(AppInstallFragment2 screenAppInstallFragment) {
    screenAppInstallFragment.showWaiting();
  }

  public static void handleLaunchStoreEvent(AppInstallFragment2 screenAppInstallFragment) {
    screenAppInstallFragment.onLaunchStoreStep();
  }

  public static void handleReconfirmEvent(AppInstallFragment2 screenAppInstallFragment) {
    screenAppInstallFragment.onReconfirmStep();
  }

  public static void handleRefreshEvent(AppInstallFragment2 screenAppInstallFragment) {
    screenAppInstallFragment.onRefreshStep();
  }

  /**
   * Applies step changes on the thread the handler was created on, in the order the messages
   * arrive.
   */
  public static class InstallHandler extends Handler {
    WeakReference<AppInstallFragment2> hostRef;

    public InstallHandler(AppInstallFragment2 host) {
      hostRef = new WeakReference<>(host);
    }

    private AppInstallFragment2 getHostFragment() {
      return hostRef.get();
    }

    /**
     * Turns the message code into an event, drops it when the fragment, its activity or its device
     * is missing, and also drops it unless it moves the flow forward. It then records the new step
     * and runs that step's view change, device command and metrics.
     */
    @Override
    public void handleMessage(Message msg) {

      // `fromStep` throws for a code outside 0 to 5, so only step numbers should be sent to this
      // handler.
      InstallEvent event = InstallEvent.fromStep(msg.what);
      Logger.i(TAG, "Handling event: " + event.toString());

      if (getHostFragment() == null
          || getHostFragment().getActivity() == null
          || getDeviceForBinding(getHostFragment()) == null) {
        Logger.i(TAG, "Ignoring event because view detached:");
        return;
      }

      // Ignore messages that would revert the UI to a previous point
      if (event.isAtOrBefore(getHostFragment().currentEvent)) {
        Logger.i(TAG, "Ignoring unnecessary event message: " + event.toString() +
            " currentEvent = " + getHostFragment().currentEvent.toString());
        return;
      }

      // The step before this change; the ERROR branch reports it as the stage that failed.
      InstallEvent reportedEvent = getHostFragment().currentEvent;
      getHostFragment().currentEvent = event;
      switch (event) {
        // Shows the launching view, then starts the store command, whose callback later posts
        // CONFIRMING; the stage time is logged and the tracker restarted.
        case LAUNCHING_APP_STORE:
          handleLaunchingEvent(getHostFragment());
          pollInstallStatus(getHostFragment());
          MetricsLogger.logStageTimes(MetricsEvent.APP_INSTALL_APPSTORE_SCREEN_SHOWN,
              metricsTracker.millisSinceLastMark(), metricsTracker.millisSinceFirstMark());
          metricsTracker.reset();
          break;
        // The confirming step decides on its own whether to show a view, because a connected
        // device skips the confirming view.
        case CONFIRMING_APP_INSTALL:
          handleConfirmingEvent(getHostFragment());
          break;
        case WAITING_FOR_APP_INSTALL:
          handleWaitingEvent(getHostFragment());
          MetricsLogger.logStageTimes(MetricsEvent.APP_INSTALL_WAITING_SCREEN_SHOWN,
              metricsTracker.millisSinceLastMark(), metricsTracker.millisSinceFirstMark());
          break;
        // Shows the success view and tells the controller the screen device is ready, then logs
        // the total time and restarts the tracker.
        case INSTALL_SUCCESSFUL:
          handleSuccessEvent(getHostFragment());
          notifyHostReadyStatic(getHostFragment());
          MetricsLogger.logStageTimes(MetricsEvent.APP_INSTALL_COMPLETED,
              metricsTracker.millisSinceLastMark(),
              metricsTracker.millisSinceFirstMark());
          metricsTracker.reset();
          break;
        // Builds the error header from config with the device type filled in, shows it through
        // `onFailure2`, logs the failure against the previous stage, and passes the reason to the
        // controller. No error view is built here.
        case ERROR: {
          Device secondaryDevice = getDeviceForError(getHostFragment());
          String deviceType = secondaryDevice != null ? secondaryDevice.getType().getName() : "";

          ConfigFacade config = ConfigFacade.getInstance();
          UiTextEnricher textEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
          HashMap<String, String> placeholders = new HashMap<>();
          placeholders.put("<screen_device_type>", deviceType);
          String errorHeaderText = config.getErrorHeaderText();
          String errorHeader = textEnricher.replaceTokens(errorHeaderText, placeholders);

          getHostFragment().onFailure2(errorHeader);
          // Null when the ERROR message carried no data bundle with this key; only
          // `sendErrorMessage` adds it.
          String reason = msg.getData().getString(ERROR_MSG_KEY);
          MetricsLogger.logStageFailureNoCancel(
              MetricsEvent.APP_INSTALL_FAILURE,
              InstallEvent.metricsEventOf(reportedEvent),
              metricsTracker.millisSinceLastMark(),
              metricsTracker.millisSinceFirstMark(),
              BelsarioError.newError(reason, "Error installing app"));
          notifyInstallFailed(getHostFragment(), reason);
          break;
        }
        // Not reached for the PROMPT step in practice: a step-0 message never passes the
        // forward-only check, because `currentEvent` is always at least PROMPT.
        default:
          super.handleMessage(msg);
      }
    }
  }

  /**
   * Creates the handler and a fresh tracker once per fragment instance.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    handler = new InstallHandler(this);

    // Use a metrics tracker to measure time between events
    metricsTracker = new InstallTracker();

    // A retained instance keeps this object, its handler and its tracker across configuration
    // changes, so `onCreate` and `onDestroy` do not run on rotation, while the view is still
    // rebuilt.
    setRetainInstance(true);
    // mark and then reset begin timing from zero at creation. The prompt stage itself is logged
    // with zero times in onViewCreated.
    metricsTracker.mark();
    metricsTracker.reset();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    // Only the inner container is kept in `rootView`; the outer layout is what is returned to the
    // fragment manager.
    View rootView = inflater.inflate(R.layout.vzb_fragment_styleable_app_install,
        container, false);
    this.rootView = rootView.findViewById(R.id.vzb_appInstall_rootView);
    viewFactory = new InstallViewFactory(getActivity(), this);

    return rootView;
  }

  /**
   * When the flow is left at step 0 to 3, logs a cancellation against the current stage; SUCCESS
   * and ERROR log nothing here.
   */
  @Override
  public void onDestroy() {

    // Cancel metrics event if not already completed
    if (currentEvent.isAtOrBefore(InstallEvent.WAITING_FOR_APP_INSTALL)) {
      Logger.e(TAG, "Clearing selected device, current state = " + currentEvent.toString());
      MetricsLogger.logStageTransition(MetricsEvent.APP_INSTALL_CANCELLED,
          InstallEvent.metricsEventOf(currentEvent), metricsTracker.millisSinceLastMark(),
          metricsTracker.millisSinceFirstMark(), "DISMISS_BUTTON");
      metricsTracker.reset();
    }

    // Drops every queued step message, including delayed CONFIRMING or WAITING, so none run after
    // the fragment is destroyed.
    cancelPendingEvents();

    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    Logger.d(TAG, "onDestroyView: unregistering receiver, context = " + getContext());
    unregisterInsetsReceiver();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  /**
   * Saves the current step number so `onViewCreated` can restore it after the view is recreated.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(STEP_KEY, InstallEvent.stepOf(currentEvent));
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * Restores `currentEvent` from saved state (PROMPT when there is none), picks the start screen,
   * then applies window insets and listens for inset changes.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    int selectedStep = 0;

    // Restore current step if state is saved
    if (savedInstanceState != null) {
      selectedStep = savedInstanceState.getInt(STEP_KEY, 0);
    }
    // A saved number outside 0 to 5 throws here before any view is shown.
    currentEvent = InstallEvent.fromStep(selectedStep);

    // On a fresh view with a controller, its retry count chooses the starting screen and must be a
    // valid step from 0 to 5, or fromStep throws. Otherwise the saved step is used.
    int absoluteRetryCount =
        savedInstanceState == null && getController() != null ? getController().getRetryCount() : selectedStep;
    InstallEvent startEvent = InstallEvent.fromStep(absoluteRetryCount);

    // Only the LAUNCHING case goes through the handler; the other cases show their view directly
    // and leave `currentEvent` as restored.
    switch (startEvent) {
      case PROMPT_APP_INSTALL:
        showPrompt();
        MetricsLogger.logStageTimes(MetricsEvent.APP_INSTALL_CARD_SHOWN, 0, 0);
        break;
      case LAUNCHING_APP_STORE:
        // On a fresh view `currentEvent` is PROMPT, so the handler accepts this. When restored
        // with saved step 1, `currentEvent` is already LAUNCHING and the handler drops the message
        // as not newer.
        handleInstallEvent2(InstallEvent.LAUNCHING_APP_STORE);
        break;
      case CONFIRMING_APP_INSTALL:
        showConfirming();
        break;
      case WAITING_FOR_APP_INSTALL:
        showWaiting();
        break;
      case INSTALL_SUCCESSFUL:
        showSuccess();
        break;
      case ERROR:
        // No step view is shown for ERROR; the container stays empty.
        registerWithCardManager();
        break;
      default:
        break;
    }

    // Applies any insets cached before this view existed, then registers for later changes.
    applyCachedInsets();
    registerInsetsReceiver();
  }

  /**
   * Reapplies the cached insets each time the insets-changed broadcast arrives, as long as a view
   * container exists.
   */
  private BroadcastReceiver installReceiver =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          Logger.d(
              TAG,
              "onReceive: "
                  + intent.getAction()
                  + " - "
                  + intent.getExtras()
                  + " rootView: "
                  + AppInstallFragment2.this.rootView);
          // The receiver can fire before the view is created, while `rootView` is still null; in
          // that case the insets are not applied.
          if (rootView == null) {
            Logger.w(TAG, "rootView is null");
            return;
          }
          applyCachedInsetsStatic(AppInstallFragment2.this);
        }
      };

  /**
   * Sends a reload command to the secondary device; nothing is sent when there is no device or no
   * device data.
   */
  private void refreshAppPage() {
    Device secondaryDevice = getSecondaryDevice();
    if (secondaryDevice != null && secondaryDevice.deviceData != null) {
      Logger.v(TAG, "Refreshing on screen app page...");

      secondaryDevice.deviceData.play(new RefreshPageCallback(this));
    }
  }

  /**
   * Clears the container first, so if the factory returns null because its host is gone, the
   * screen is left empty rather than showing the old step.
   */
  private void showStep(@InstallEventDef int step) {
    rootView.removeAllViews();
    View launchingView = viewFactory.createStepView(step);
    if (launchingView != null) {
      currentView = launchingView;
      rootView.addView(launchingView);
    }
  }

  private void showPrompt() {
    showStep(STEP_PROMPT);
  }

  private void showLaunching() {
    showStep(STEP_LAUNCHING);
  }

  private void showConfirming() {
    showStep(STEP_CONFIRMING);
  }

  private void showWaiting() {
    showStep(STEP_WAITING);
  }

  private void showSuccess() {
    showStep(STEP_SUCCESS);
  }

  /**
   * Reports the failure reason to the controller, if any; this is the last call in the handler's
   * ERROR branch.
   */
  private void logInstallFailure(String reason) {
    Logger.w(TAG, "App install stopped due to error");
    if (getController() != null) {
      getController().onError(reason);
    }
  }

  /**
   * Sends the error reason to the handler as an ERROR message instead of changing the UI here.
   * Once ERROR (5) is current, no step number is greater, so the handler drops every later event.
   */
  private void sendErrorMessage(String reason) {
    // A detached fragment has no screen to update, so no message is queued.
    if (isDetached()) {
      Logger.i(TAG, "skipping handleInstallEvent(): event = " + InstallEvent.ERROR.name());
      return;
    }
    Bundle arguments = new Bundle();
    arguments.putString(ERROR_MSG_KEY, reason);

    Message message = new Message();
    message.what = InstallEvent.ERROR.getStep();
    message.setData(arguments);

    handler.sendMessage(message);
  }

  /**
   * Applies the shared cached insets to the container with fixed zero margins; with no cached
   * insets it does nothing.
   */
  private void applyCachedInsets() {
    if (EdgeUtils.getInsets() != null) {
      Logger.d(TAG, "onViewCreated: Applying cached insets: " + EdgeUtils.getInsets());
      EdgeUtils.applyInsets(rootView, 0, 0, 0, 0, false, true, false, true, true);
    }
  }

  /**
   * Safe to call when nothing is registered; `registerInsetsReceiver` calls it first so the
   * receiver is never registered twice.
   */
  private void unregisterInsetsReceiver() {
    if (getContext() != null) {
      LocalBroadcastManager
          .getInstance(getContext())
          .unregisterReceiver(installReceiver);
    }
  }

  /**
   * Sends the confirm command over the device data; its callback moves the flow to WAITING or to
   * ERROR.
   */
  private void confirmInstall() {
    Device secondaryDevice = getSecondaryDevice();

    if(secondaryDevice != null) {
      PlaybackController deviceData = secondaryDevice.deviceData;

      if(deviceData != null) {
        deviceData.disconnect3(new ConfirmInstallCallback(this));
      }
    }
  }

  /**
   * Reports to the controller that the secondary screen device is ready after the install.
   */
  private void notifyHostReady() {
    if (getController() != null) {
      getController().onScreenDeviceUpdated(true, getSecondaryDevice());
    }
  }

  /**
   * Sends the command that opens the store; with no device or device data nothing is sent and the
   * flow stays on the launching view.
   */
  private void launchAppStore() {
    Device secondaryDevice = getSecondaryDevice();

    if(secondaryDevice != null) {
      PlaybackController deviceData = secondaryDevice.deviceData;

      if (deviceData != null) {
        deviceData.play(new LaunchAppStoreCallback(this));
      }
    }

  }

  /**
   * Starts the long-running check whose callback reports whether the app got installed.
   */
  private void startInstallPolling() {
    Device secondaryDevice = getSecondaryDevice();

    if(secondaryDevice != null) {
      PlaybackController deviceData = secondaryDevice.deviceData;

      if (deviceData != null) {
        deviceData.connect3(new AppInstallPollingCallback(this));
      }
    }
  }

  /**
   * Sends the confirm command again from the retry button; its inline callback only logs, so the
   * step does not change.
   */
  private void reconfirmInstall() {
    Device secondaryDevice = getSecondaryDevice();
    if (secondaryDevice != null && secondaryDevice.deviceData != null) {
      Logger.v(TAG, "Reconfirming screen app install ...");

      PlaybackController deviceData = secondaryDevice.deviceData;
      deviceData.disconnect3(new ICommandCallback<Boolean>() {
        @Override
        public void onSuccess(Boolean status) {
          Logger.v(TAG, "Reconfirm screen app install success");
        }

        @Override
        public void onFailure(BelsarioError error) {
          Logger.v(TAG, "Reconfirm screen app install failure");
        }
      });
    }
  }

  /**
   * Queues a step change on the handler instead of applying it directly, so every path goes
   * through the same forward-only check.
   */
  private void handleInstallEvent2(InstallEvent event) {
    if (isDetached()) {
      Logger.i(TAG, "skipping handleInstallEvent(): event = " + event.name());
      return;
    }
    Logger.i(TAG, "handleInstallEvent(): event = " + event.toString());

    handler.sendEmptyMessage(event.getStep());
  }

  /**
   * A delayed message can still be delivered after `onDestroyView`; only `cancelPendingEvents` in
   * `onDestroy` removes it.
   */
  private void handleInstallEventDelayed(InstallEvent event, int delayMs) {
    if (isDetached()) {
      Logger.i(TAG, "skipping handleInstallEvent(): event = " + event.name());
      return;
    }
    Logger.i(TAG, "handleInstallEvent(): event = " + event.toString() +
                      " delay: " + delayMs);

    handler.sendEmptyMessageDelayed(event.getStep(), delayMs);
  }

  /**
   * Removes queued messages for each step code from 0 to 5, which covers every code this class
   * sends.
   */
  private void cancelPendingEvents() {
    for (InstallEvent e : InstallEvent.values()) {
      handler.removeMessages(e.getStep());
    }
  }

  /**
   * With a connected device, confirms the install on the device and leaves WAITING to the confirm
   * callback. Otherwise it shows the confirming view, logs its stage time, and schedules WAITING
   * after 30 seconds.
   */
  private void onConfirmingStep() {

    Device secondaryDevice = getSecondaryDevice();
    if(secondaryDevice != null &&
        secondaryDevice.deviceData != null &&
        secondaryDevice.deviceData.isConnected2()) {
      confirmInstall();
    } else {
      showConfirming();
      MetricsLogger.logStageTimes(MetricsEvent.APP_INSTALL_CONFIRMATION_SCREEN_SHOWN,
          metricsTracker.millisSinceLastMark(), metricsTracker.millisSinceFirstMark());
      metricsTracker.reset();

      // Fallback move to the waiting screen. If WAITING is reached sooner, this message is later
      // dropped as not newer.
      handleInstallEventDelayed(InstallEvent.WAITING_FOR_APP_INSTALL, TIMEOUT_MS);
    }
    // Start app install polling
    startInstallPolling();
  }

  /**
   * Entry point of the install button; posts the launching step through the handler.
   */
  private void onLaunchStoreStep() {
    handleInstallEvent2(InstallEvent.LAUNCHING_APP_STORE);
  }

  private void onReconfirmStep() {
    reconfirmInstall();
  }
  private void onRefreshStep() {
    refreshAppPage();
  }

  /**
   * Listens on the local broadcast manager for the insets-changed action and unregisters any
   * earlier registration first.
   */
  private void registerInsetsReceiver() {
    Logger.d(TAG, "onViewCreated: Unregistering receiver first");
    unregisterInsetsReceiver();
    Logger.d(TAG, "onViewCreated: Registering receiver for insets changed event");
    IntentFilter filter = new IntentFilter("tv.belsario.action.INSETS_CHANGED");
    LocalBroadcastManager
        .getInstance(rootView.getContext())
        .registerReceiver(installReceiver, filter);
  }
}
