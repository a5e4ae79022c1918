/*
 * Runs a step-by-step flow that gets an app installed on the primary screen device, moving through
 * prompt, app store launch, confirmation, waiting and success, with an error step that can cut in
 * after any of them. Each transition is posted to EventHandler as a Message whose what is an
 * InstallStep step value; the handler drops steps that are not past currentEvent, records the new
 * step and calls the fragment method for it. The install button and the device command callbacks
 * feed that handler. StepViewFactory inflates one view per step, which showStepView swaps into
 * container. Stage timings go to MetricsLogger through a static InstallTracker shared with the
 * handler, and the current step is saved in the instance state so its view can be shown again
 * after recreation.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.NoSuchElementException;

import tv.belsario.R;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.metrics.MetricsEvent;
import tv.belsario.ui.presentations.views.BelsarioTVBundle;
import tv.belsario.ui.presentations.views.BelsarioTelevisionView;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class AppInstallFragment extends BaseFragment<DeviceListeners.ScreenDeviceListener> implements DeviceListeners.ScreenDeviceListenerRegistry {

    private static final String LOG_TAG = "t1";
    /**
     * Bundle key for the step value written in onSaveInstanceState and read back in onViewCreated.
     */
    private static final String KEY_CURRENT_STEP = "current_step";
    /**
     * Bundle key that carries the error code from sendErrorEvent to the ERROR case of
     * EventHandler.
     */
    private static final String KEY_ERROR_MSG = "ERROR_MSG";
    /**
     * Delay of 30,000 ms before WAITING_FOR_APP_INSTALL is posted when startConfirmation finds no
     * connected device.
     */
    private static final int TIMEOUT_MS = 30*1000;

    /**
     * Static so the static EventHandler can read it directly; each onCreate replaces it, so all
     * instances share the most recently created session.
     */
    protected static InstallTracker metricsSession;

    /**
     * Serializes every step transition; it is created once in onCreate and lives as long as the
     * retained fragment instance.
     */
    protected EventHandler eventHandler;

    /**
     * Inner root view that holds the current step's view; StepViewFactory also uses it as the
     * layout parent when inflating.
     */
    protected ViewGroup container;
    protected View currentView;

    protected StepViewFactory viewFactory;

    /**
     * Last step accepted by EventHandler; it starts at PROMPT_APP_INSTALL, the lowest step value,
     * so any later step is accepted first.
     */
    protected InstallStep currentEvent = InstallStep.PROMPT_APP_INSTALL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        eventHandler = new EventHandler(this);
        metricsSession = new InstallTracker();

        // The retained instance keeps eventHandler and its queued messages across configuration
        // changes, and onCreate and onDestroy are not run again for such a change.
        setRetainInstance(true);

        // The card-shown stage is logged with zero timings before the session is reset and marked,
        // so later stages measure from this point.
        MetricsLogger.logStageTimes(MetricsEvent.APP_INSTALL_CARD_SHOWN, 0, 0);
        metricsSession.reset();

        metricsSession.mark();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vzb_fragment_app_install, container, false);
        // The field, not the container parameter, is set to the inner root; the parameter is only
        // the parent used for inflating the fragment layout.
        this.container = view.findViewById(R.id.vzb_appInstall_rootView);
        viewFactory = new StepViewFactory(getActivity());

        return view;
    }

    /**
     * Replaces whatever step view is showing; getStepView throws NoSuchElementException for any
     * value outside 0 to 4.
     */
    private void showStepView(@StepDef int step) {
        container.removeAllViews();
        currentView = viewFactory.getStepView(step);
        container.addView(currentView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops every queued or delayed step message, including the 30-second WAITING post, so no
        // transition runs after destruction.
        clearPendingEvents();

        // Any step up to WAITING_FOR_APP_INSTALL (3) counts as unfinished and is logged as
        // cancelled along with the metrics event of that step; INSTALL_SUCCESSFUL (4) and ERROR
        // (5) are not. For example, leaving on CONFIRMING_APP_INSTALL (2) logs a cancel with its
        // confirmation-screen event.
        if (currentEvent.isAtOrBeforeStep(InstallStep.WAITING_FOR_APP_INSTALL)) {
            Logger.i(LOG_TAG, "Clearing selected device, current state = " + currentEvent.toString());

            MetricsLogger.logStageTransition(
                    MetricsEvent.APP_INSTALL_CANCELLED,
                    currentEvent.getMetricsEvent(),
                    metricsSession.millisSinceFirstMark(),
                    metricsSession.millisSinceLastMark(),
                    "DISMISS_BUTTON");
            metricsSession.mark();
        }
    }

    /**
     * Passes the error code to the controller; when getController() returns null nothing is
     * reported beyond the log line.
     */
    private void stopWithError(String errorMsg) {
        Logger.w(LOG_TAG, "App install stopped due to error");
        DeviceListeners.ScreenDeviceListener controller = getController();
        if (controller != null) {
            controller.onError(errorMsg);
        }
    }

    private void sendErrorEvent(String errMsg) {

        // No message is posted while isDetached() is true; sendEvent and sendEventDelayed apply
        // the same check.
        if (isDetached()) {
            Logger.i(LOG_TAG, "skipping handleInstallEvent(): event = " + InstallStep.ERROR.name());
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(KEY_ERROR_MSG, errMsg);

        // ERROR needs a full Message rather than an empty one because the handler reads the error
        // code from its data bundle.
        Message message = new Message();
        message.what = InstallStep.ERROR.getStepValue();
        message.setData(bundle);

        eventHandler.sendMessage(message);
    }

    private void handleAppInstallConfirmation() {
        // Reached only from the connected branch of startConfirmation, where the device and its
        // data were checked non-null. Only a true result from disconnect3 advances to
        // WAITING_FOR_APP_INSTALL; a false result and onFailure both post ERROR with
        // COMMAND_FAILED.
        getPrimaryDevice().deviceData.disconnect3(new ICommandCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    AppInstallFragment.this.sendEvent(InstallStep.WAITING_FOR_APP_INSTALL);
                } else {
                    Logger.w(LOG_TAG, "mAppConfirmInstallCallback onFailure");
                    sendErrorEvent("COMMAND_FAILED");
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.w(LOG_TAG, "mAppConfirmInstallCallback onFailure");
                sendErrorEvent("COMMAND_FAILED");
            }
        });

    }

    /**
     * Called from the confirming view's refresh button; it does not change the step.
     */
    private void handleAppInstallRefresh() {
        refreshOnScreenPage();
    }

    private void notifyInstallFinished() {
        DeviceListeners.ScreenDeviceListener controller = getController();
        if (controller != null) {
            // Hands the primary device to the controller together with the true flag once the
            // success view is up.
            controller.onScreenDeviceUpdated(true, getPrimaryDevice());
        }
    }

    private void launchAppStore() {

        // The app store command goes through deviceData.play; a true result schedules
        // CONFIRMING_APP_INSTALL after the default 2,000 ms, while false or onFailure posts ERROR
        // with COMMAND_FAILED.
        Device device = getPrimaryDevice();
        device.deviceData.play(new ICommandCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    Logger.v(LOG_TAG, "Launch app store onSuccess");
                    sendEventDelayed(InstallStep.CONFIRMING_APP_INSTALL);
                } else {
                    Logger.w(LOG_TAG, "Launch app store onSuccess = false");
                    sendErrorEvent("COMMAND_FAILED");
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.w(LOG_TAG, "Launch app store onFailure");
                sendErrorEvent("COMMAND_FAILED");
            }
        });
    }

    /**
     * If the device is missing or not connected, the confirming screen is shown and a move to
     * waiting is scheduled after TIMEOUT_MS. Otherwise confirmation goes to the device, which
     * itself moves to waiting on success. Polling for the install starts in both cases when
     * device data is present.
     */
    private void startConfirmation() {
        Device device = getPrimaryDevice();

        if (device == null || device.deviceData == null || !device.deviceData.isConnected2()) {
            showConfirmingView();

            // Log confirmation screen shown
            MetricsLogger.logStageTimes(
                    MetricsEvent.APP_INSTALL_CONFIRMATION_SCREEN_SHOWN,
                    metricsSession.millisSinceFirstMark(),
                    metricsSession.millisSinceLastMark());
            // Marking after the log makes the next stage's last-mark timing start at the
            // confirming screen.
            metricsSession.mark();
            sendEventDelayed(InstallStep.WAITING_FOR_APP_INSTALL, TIMEOUT_MS);

        } else {
            // This branch swaps no view, so the launching view stays on screen until
            // WAITING_FOR_APP_INSTALL or a later step arrives.
            handleAppInstallConfirmation();
        }

        // This runs on both branches when device data is present, so a true result moves the
        // flow to INSTALL_SUCCESSFUL. The forward-only check in handleMessage lets it skip the
        // waiting screen.
        if (device != null && device.deviceData != null) {
            pollAppInstall();
        }
    }

    private void pollAppInstall() {
        // The polling result arrives through deviceData.connect3; true posts INSTALL_SUCCESSFUL,
        // while false and onFailure both post ERROR with EXCEEDED_TIMEOUT.
        getPrimaryDevice().deviceData.connect3(new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    Logger.v(LOG_TAG, "App install polling success!");
                    sendEvent(InstallStep.INSTALL_SUCCESSFUL);
                } else {
                    Logger.w(LOG_TAG, "mAppInstallPollingCallback onFailure");
                    sendErrorEvent("EXCEEDED_TIMEOUT");
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.w(LOG_TAG, "mAppInstallPollingCallback onFailure");
                sendErrorEvent("EXCEEDED_TIMEOUT");
            }
        });
    }

    private void showPromptView() {
        showStepView(PROMPT_APP_INSTALL);
    }

    private void showLaunchingView() {
        showStepView(LAUNCHING_APP_STORE);
    }

    private void requestLaunchAppStore() {
        // Triggered by the install button; the handler then shows the launching view and sends the
        // app store command.
        sendEvent(InstallStep.LAUNCHING_APP_STORE);
    }

    private void showConfirmingView() {
        showStepView(CONFIRMING_APP_INSTALL);
    }

    private void showWaitingView() {
        showStepView(WAITING_FOR_APP_INSTALL);
    }

    private void showSuccessView() {
        showStepView(INSTALL_SUCCESSFUL);
    }

    /**
     * Source-only marker for int parameters meant to be one of the constants below; it lists no
     * allowed values itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StepDef {}
    /**
     * These equal the step values of the InstallStep constants with the same names; ERROR (5) has
     * no int here and no step view.
     */
    public final static int PROMPT_APP_INSTALL = 0;
    public final static int LAUNCHING_APP_STORE = 1;
    public final static int CONFIRMING_APP_INSTALL = 2;
    public final static int WAITING_FOR_APP_INSTALL = 3;
    public final static int INSTALL_SUCCESSFUL = 4;

    /**
     * Posts the step for immediate handling; the handler still decides whether it moves the flow
     * forward.
     */
    private void sendEvent(InstallStep event) {
        if (isDetached()) {
            Logger.i(LOG_TAG, "skipping handleInstallEvent(): event = " + event.name());
            return;
        }

        Logger.i(LOG_TAG, "handleInstallEvent(): event = " + event.toString());
        eventHandler.sendEmptyMessage(event.getStepValue());
    }

    private void sendEventDelayed(InstallStep event, int delayMs) {
        if (isDetached()) {
            Logger.i(LOG_TAG, "skipping handleInstallEvent(): event = " + event.name());
            return;
        }

        Logger.i(LOG_TAG, "handleInstallEvent(): event = " + event.toString() + " delay: " + delayMs);
        // The delay counts from posting; clearPendingEvents removes the message if it is still
        // queued.
        eventHandler.sendEmptyMessageDelayed(event.getStepValue(), delayMs);
    }

    protected void sendEventDelayed(InstallStep event) {
        // 2,000 ms, used between a successful app store launch and the confirming step.
        int defaultWaitTime = 2 * 1000;
        sendEventDelayed(event, defaultWaitTime);
    }

    private void refreshOnScreenPage() {
        Logger.v(LOG_TAG, "Refreshing on screen app page...");

        // Uses the same play command as launchAppStore, but success only logs and posts no step,
        // and failure reports text through onFailure2 rather than the ERROR step.
        getPrimaryDevice().deviceData.play(new ICommandCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean result) {
                Logger.v(LOG_TAG, "Refreshed on screen app page!");
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.v(LOG_TAG, "Failed to refresh on screen app page!");
                AppInstallFragment.this.onFailure2("Failed to refresh app page. Please try again later");
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the step value is saved; pending messages and device results are not part of the
        // bundle.
        outState.putInt(KEY_CURRENT_STEP, currentEvent.getStepValue());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays PROMPT_APP_INSTALL when there is no saved state or the key is absent.
        int step = PROMPT_APP_INSTALL;
        if (savedInstanceState != null) {
            step = savedInstanceState.getInt(KEY_CURRENT_STEP, PROMPT_APP_INSTALL);
        }

        // fromStepValue throws NoSuchElementException if the saved value matches no step.
        currentEvent = InstallStep.fromStepValue(step);

        // Only the view is restored; no device command or delayed message is issued again for the
        // restored step.
        switch (currentEvent) {
            case PROMPT_APP_INSTALL:
                showPromptView();
                break;
            case LAUNCHING_APP_STORE:
                showLaunchingView();
                break;
            case CONFIRMING_APP_INSTALL:
                showConfirmingView();
                break;
            case WAITING_FOR_APP_INSTALL:
                showWaitingView();
                break;
            case INSTALL_SUCCESSFUL:
                showSuccessView();
                break;
            // ERROR has no step view, so registerWithCardManager is called instead.
            case ERROR:
                registerWithCardManager();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void clearPendingEvents() {
        // Removes by what value, one per InstallStep; every message this fragment posts uses one
        // of these values.
        for(InstallStep event: InstallStep.values()) {
            eventHandler.removeMessages(event.getStepValue());
        }
    }

    /**
     * Builds a fresh view per step on demand while caching the icons and names the views share;
     * icons are kept once non-null and names once non-empty.
     */
    public class StepViewFactory {

        /**
         * Cached after the first lookup, so the app-name check in getTelevisionIcon runs only once
         * per factory.
         */
        private Drawable televisionIcon = null;
        private Drawable phoneIcon = null;

        private String appName = null;
        private String deviceName;
        private LayoutInflater inflater;
        /**
         * Holds the view most recently returned by getStepView.
         */
        private View view;

        public StepViewFactory(Context context) {
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        private Drawable getTelevisionIcon() {
            if (televisionIcon == null) {
                // The Belsario app name, matched case-insensitively, selects a bundled drawable. Any
                // other name, or an empty one, uses the themed app icon.
                if (! getDeviceAppName().isEmpty() && getDeviceAppName().equalsIgnoreCase("Belsario")) {
                    televisionIcon = ContextCompat.getDrawable(
                            getActivity(),
                            R.drawable.vzb_ic_vga);
                } else {
                    televisionIcon = UiUtils.getThemeDrawable(getActivity(), R.attr.vzb_appIcon);
                }
            }
            return televisionIcon;
        }

        private Drawable getPhoneIcon() {
            if (phoneIcon == null) {
                phoneIcon = UiUtils.getThemeDrawable(getActivity(), R.attr.vzb_appIcon);
            }
            return phoneIcon;
        }

        private String getDeviceAppName() {
            // Null and empty both mean unresolved, so a failed lookup that stored the empty string
            // is tried again on the next call.
            if (appName == null || appName.isEmpty()) {
                try {
                    appName = ConfigManager.getInstance()
                            .getScreenDeviceConfig(getPrimaryDevice().getType().configKey).mAppName;
                }
                catch (Exception ex) {
                    // Any exception from the lookup chain is logged and turned into the empty
                    // string, so the views still build with a blank app name.
                    Logger.w(LOG_TAG,ex.getLocalizedMessage());
                    appName = "";
                }
            }
            return appName;
        }

        private String getDeviceName() {
            if (deviceName == null || deviceName.isEmpty()) {
                // Unlike getDeviceAppName there is no fallback here; an exception from the lookup
                // goes to the view builder that called it.
                deviceName = getPrimaryDevice().getType().getDisplayName();
            }
            return deviceName;
        }

        public View getStepView(@StepDef int step) {
            // Each call inflates a new view; only the cached strings and icons are reused.
            switch(step) {
                case PROMPT_APP_INSTALL:
                    view = buildPromptView();
                    break;
                case LAUNCHING_APP_STORE:
                    view = buildLaunchingView();
                    break;
                case CONFIRMING_APP_INSTALL:
                    view = buildConfirmingView();
                    break;
                case WAITING_FOR_APP_INSTALL:
                    view = buildWaitingView();
                    break;
                case INSTALL_SUCCESSFUL:
                    view = buildSuccessView();
                    break;
                default:
                    // ERROR's value 5 and every other int outside 0 to 4 end here.
                    throw new NoSuchElementException("Use an AppInstallView IntDef");
            }
            return view;
        }

        private View buildPromptView() {
            // Inflated against container for layout parameters but not attached; showStepView adds
            // it.
            View promptView = inflater.inflate(R.layout.vzb_layout_app_install_prompt_install, container, false);

            // initialize text
            TextView headerText = promptView.findViewById(R.id.vzb_appInstall_headerTextView);
            headerText.setText(String.format(
                    AppInstallFragment.this.getString(R.string.vzb_install_app_prompt_header),
                    getDeviceName()));

            BelsarioTVBundle bundle = promptView.findViewById(R.id.vzb_appInstall_televisionView);
            bundle.setTelevisionIcon(getTelevisionIcon());
            bundle.setPhoneIcon(getPhoneIcon());

            TextView footerText = promptView.findViewById(R.id.vzb_appInstallPrompt_footerTextView);
            // Argument order follows the footer string: app name first, then device name.
            footerText.setText(String.format(
                    AppInstallFragment.this.getString(R.string.vzb_install_app_prompt_footer),
                    getDeviceAppName(),
                    getDeviceName()));

            Button installButton = promptView.findViewById(R.id.vzb_appInstallPrompt_installButton);
            // Repeated taps post LAUNCHING_APP_STORE again, but once the flow is at that step the
            // handler compares 1 <= 1 and ignores them.
            installButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestLaunchAppStore();
                }
            });

            return promptView;
        }
        private View buildLaunchingView() {
            View launchingView = inflater.inflate(R.layout.vzb_layout_app_install_launching_store, container, false);

            // initialize text
            TextView headerText = launchingView.findViewById(R.id.vzb_appInstall_headerTextView);
            headerText.setText(String.format(
                    AppInstallFragment.this.getString(R.string.vzb_install_app_launching),
                    getDeviceName()));

            BelsarioTelevisionView view = launchingView.findViewById(R.id.vzb_appInstall_televisionView);
            // The launching and waiting screens both call showAppStoreOverlay with the same cached
            // television icon.
            view.showAppStoreOverlay(getTelevisionIcon());

            return launchingView;
        }

        private View buildConfirmingView() {
            View confirmingView = inflater.inflate(R.layout.vzb_layout_app_install_confirming, container, false);
            TextView headerText = confirmingView.findViewById(R.id.vzb_appInstall_headerTextView);
            // Here the device name comes before the app name, the reverse of the footer and
            // success strings.
            headerText.setText(String.format(
                    AppInstallFragment.this.getString(R.string.vzb_install_app_confirm_install),
                    getDeviceName(),
                    getDeviceAppName()));

            Device instance = getPrimaryDevice();
            // Only FIRETV and the two Samsung types make a device-specific group visible; other
            // types leave the layout as inflated.
            switch (instance.getType()) {
                case FIRETV:
                    View fireTVGroup = confirmingView.findViewById(R.id.vzb_appInstallConfirming_fireTVGroup);

                    fireTVGroup.setVisibility(View.VISIBLE);
                    break;
                case SAMSUNGTV_SMART:
                case SAMSUNGTV_TIZEN:
                    View samsungTVGroup = confirmingView.findViewById(R.id.vzb_appInstallConfirming_samsungTVGroup);

                    samsungTVGroup.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            Button refreshButton = confirmingView.findViewById(R.id.vzb_appInstallConfirming_refreshButton);
            // Refresh resends the app store command without changing the step.
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAppInstallRefresh();
                }
            });

            return confirmingView;
        }

        private View buildWaitingView() {
            View waitingView = inflater.inflate(R.layout.vzb_layout_app_install_waiting, container, false);
            // initialize text
            TextView headerText = waitingView.findViewById(R.id.vzb_appInstall_headerTextView);
            headerText.setText(String.format(
                    AppInstallFragment.this.getString(R.string.vzb_install_app_waiting),
                    getDeviceName()));

            BelsarioTelevisionView view = waitingView.findViewById(R.id.vzb_appInstall_televisionView);
            view.showAppStoreOverlay(getTelevisionIcon());

            Device instance = getPrimaryDevice();
            // Same device-type choice as the confirming view, with this layout's own group ids.
            switch (instance.getType()) {
                case FIRETV:
                    View fireTVGroup = waitingView.findViewById(R.id.vzb_appInstallWaiting_fireTVGroup);
                    fireTVGroup.setVisibility(View.VISIBLE);
                    break;
                case SAMSUNGTV_SMART:
                case SAMSUNGTV_TIZEN:
                    View samsungTVGroup = waitingView.findViewById(R.id.vzb_appInstallWaiting_samsungTVGroup);
                    samsungTVGroup.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            return waitingView;
        }

        private View buildSuccessView() {
            View successView = inflater.inflate(R.layout.vzb_layout_app_install_success, container, false);
            // initialize text
            TextView headerText = successView.findViewById(R.id.vzb_appInstall_headerTextView);
            // Success header takes the app name, then the device name.
            headerText.setText(String.format(
                    AppInstallFragment.this.getString(R.string.vzb_install_app_successful),
                    getDeviceAppName(),
                    getDeviceName()));

            BelsarioTelevisionView view = successView.findViewById(R.id.vzb_appInstall_televisionView);
            view.setTelevisionIcon(getTelevisionIcon());
            return successView;
        }
    }

    /**
     * Step values order the flow: isAtOrBeforeStep compares them, and they serve as Message what
     * codes and as the saved-state value, so they must stay unique and increase along the flow.
     * ERROR has the largest value so it can follow any other step.
     */
    public enum InstallStep {
        PROMPT_APP_INSTALL(0, MetricsEvent.APP_INSTALL_CARD_SHOWN),
        LAUNCHING_APP_STORE(1, MetricsEvent.APP_INSTALL_APPSTORE_SCREEN_SHOWN),
        CONFIRMING_APP_INSTALL(2, MetricsEvent.APP_INSTALL_CONFIRMATION_SCREEN_SHOWN),
        WAITING_FOR_APP_INSTALL(3, MetricsEvent.APP_INSTALL_WAITING_SCREEN_SHOWN),
        INSTALL_SUCCESSFUL(4, MetricsEvent.APP_INSTALL_COMPLETED),
        ERROR(5, MetricsEvent.APP_INSTALL_FAILURE);

        private int stepValue;
        /**
         * Stage reported as the previous stage when a cancel or failure is logged while this step
         * is current.
         */
        private MetricsEvent metricsEvent;

        InstallStep(int stepValue, MetricsEvent metricsEvent) {
            this.stepValue = stepValue;
            this.metricsEvent = metricsEvent;
        }

        public int getStepValue() {
            return stepValue;
        }

        public MetricsEvent getMetricsEvent() { return metricsEvent; }

        /**
         * Linear search over the constants; an unknown value throws instead of returning null, and
         * that holds for any unexpected Message what in the handler.
         */
        public static InstallStep fromStepValue(int stepValue) {
            for (InstallStep event: InstallStep.values()) {
                if (event.getStepValue() == stepValue) {
                    return event;
                }
            }
            throw new NoSuchElementException("Event does not exist with step: " + stepValue);
        }

        /**
         * Inclusive comparison: CONFIRMING_APP_INSTALL (2) is at or before WAITING_FOR_APP_INSTALL
         * (3) and also at or before itself.
         */
        public boolean isAtOrBeforeStep(InstallStep otherEvent) {
            return this.getStepValue() <= otherEvent.getStepValue();
        }

        @Override
        public String toString() {
            // Used in the log lines; name() still gives the bare constant name.
            return String.format(
                    "InstallEvent: %s, step: %d",
                    this.name(),
                    this.stepValue);
        }
    }

    /**
     * Static with a weak reference, so queued messages do not keep the fragment reachable; once it
     * is collected, the null check in handleMessage drops them. Built with the no-argument Handler
     * constructor in onCreate, it runs on that thread's Looper.
     */
    public static class EventHandler extends Handler {

        WeakReference<AppInstallFragment> activityRef;

        public EventHandler(AppInstallFragment activity) {
            activityRef = new WeakReference<>(activity);
        }

        private AppInstallFragment getActivity2() {
            return activityRef.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Decoded before the null checks, so an unknown what throws even when the fragment is
            // gone.
            InstallStep event = InstallStep.fromStepValue(msg.what);
            Logger.i(LOG_TAG, "Handling event: " + event.toString());

            // Needs the fragment, its activity and a primary device; otherwise the event is
            // dropped and currentEvent is left as it was.
            if (getActivity2() == null || getActivity2().getActivity() == null || getActivity2().getPrimaryDevice() == null) {
                Logger.i(LOG_TAG, "Ignoring event because view detached:");
                return;
            }

            // Forward-only rule: an event whose value is not greater than the current step is
            // dropped. For example, if polling posts INSTALL_SUCCESSFUL (4) while the 30-second
            // WAITING_FOR_APP_INSTALL (3) is still queued, the later message compares 3 <= 4 and
            // is ignored; a second ERROR (5) is ignored the same way.
            if (event.isAtOrBeforeStep(getActivity2().currentEvent)) {
                Logger.i(LOG_TAG, "Ignoring unnecessary event message: "
                        + event.toString()
                        + " currentEvent = "
                        + getActivity2().currentEvent.toString());
                return;
            }

            // The previous step is captured before currentEvent is overwritten so the ERROR case
            // can report which stage failed.
            InstallStep lastEvent = getActivity2().currentEvent;
            getActivity2().currentEvent = event;
            switch (event) {
                case LAUNCHING_APP_STORE:
                    getActivity2().showLaunchingView();
                    // The view is swapped before the command goes out, so the launching screen
                    // shows while the device call is pending.
                    getActivity2().launchAppStore();
                    MetricsLogger.logStageTimes(
                            MetricsEvent.APP_INSTALL_APPSTORE_SCREEN_SHOWN,
                            metricsSession.millisSinceFirstMark(),
                            metricsSession.millisSinceLastMark());
                    metricsSession.mark();
                    break;
                case CONFIRMING_APP_INSTALL:
                    // startConfirmation both schedules further steps and starts polling; the
                    // forward-only check settles whichever result arrives first.
                    getActivity2().startConfirmation();
                    break;
                case WAITING_FOR_APP_INSTALL:
                    getActivity2().showWaitingView();
                    // Unlike the other logged stages no mark follows, so the next stage's
                    // last-mark timing still counts from the confirming mark.
                    MetricsLogger.logStageTimes(
                            MetricsEvent.APP_INSTALL_WAITING_SCREEN_SHOWN,
                            metricsSession.millisSinceFirstMark(),
                            metricsSession.millisSinceLastMark());
                    break;
                case INSTALL_SUCCESSFUL:
                    getActivity2().showSuccessView();
                    // The controller is notified only after the success view is in place.
                    getActivity2().notifyInstallFinished();
                    MetricsLogger.logStageTimes(
                            MetricsEvent.APP_INSTALL_COMPLETED,
                            metricsSession.millisSinceFirstMark(),
                            metricsSession.millisSinceLastMark());
                    metricsSession.mark();
                    break;
                case ERROR:
                    // The code put there by sendErrorEvent, COMMAND_FAILED or EXCEEDED_TIMEOUT;
                    // the text passed to onFailure2 is fixed whatever the code.
                    String errorMsg = msg.getData().getString(KEY_ERROR_MSG);
                    getActivity2().onFailure2("Error install app, try again.");
                    getActivity2().stopWithError(errorMsg);

                    // Log failure event
                    MetricsLogger.logStageFailureNoCancel(
                            MetricsEvent.APP_INSTALL_FAILURE,
                            lastEvent.getMetricsEvent(),
                            metricsSession.millisSinceFirstMark(),
                            metricsSession.millisSinceLastMark(),
                            BelsarioError.newError(errorMsg, "Error installing app"));
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }
}
