/*
 * Runs a multi-screen flow that gets an app installed on the selected secondary screen device and
 * reports the outcome to the controller listener. Each InstallEvent step number, 0 to 5, also
 * serves as a Handler message code. InstallHandler moves currentEvent forward only, swaps in the
 * view that AppInstallViewFactory builds inside rootView, and sends device commands. Command
 * results come back through WeakCallback subclasses, which post the next event, a delayed event or
 * an error message to that same handler. The saved step or the controller retry count picks the
 * first screen, stage timings go through a static InstallTracker, and an insets receiver is
 * registered from onViewCreated to onDestroyView.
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
import tv.belsario.ui.presentations.views.digitalRemotes.KeypadRemoteView;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class AppInstallFragment3 extends BaseFragment<DeviceListeners.ScreenDeviceListener>
        implements DeviceListeners.ScreenDeviceListenerRegistry {

    /**
     * Log tag shared by every log call, including those in the static nested classes, which reach
     * it as a static of the enclosing class.
     */
    private static final String TAG = "zc";

    /****************************************************************************************
     * Constants (final static variables)
     ****************************************************************************************/

    private static final String ERROR_MSG_KEY = "ERROR_MSG";
    /**
     * Bundle key for the InstallEvent step number; a stored value outside 0..5 makes
     * InstallEvent.fromStep throw when the view is recreated.
     */
    private static final String STEP_KEY = "current_step";

    /****************************************************************************************
     * Metrics
     ****************************************************************************************/

    protected static InstallTracker tracker;

    /****************************************************************************************
     * Common state variables
     ****************************************************************************************/

    protected ViewGroup rootView;
    /**
     * Created in onCreateView from the hosting activity; it holds this fragment weakly and returns
     * null views once that reference is cleared.
     */
    protected AppInstallViewFactory viewFactory;
    /**
     * Created in onCreate; every screen transition is posted as a message to it, so all event
     * handling runs on the thread whose Looper it uses.
     */
    protected InstallHandler handler;
    /**
     * The view last added to rootView; showScreen leaves it unchanged when the factory returns
     * null.
     */
    protected View currentView;
    /**
     * Highest step reached so far; handleMessage drops any event whose step is not greater, so
     * this value only moves forward within one fragment instance.
     */
    protected InstallEvent currentEvent = InstallEvent.PROMPT_APP_INSTALL;
    /**
     * Sends key codes to the device selected at creation time; handed to the keypad remote views
     * on the digital remote and waiting screens.
     */
    protected DeviceKeySender keycodeSender;

    /****************************************************************************************
     * Lifecycle methods
     ****************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.vzb_fragment_styleable_app_install, container, false);
        // Container that each screen view is swapped into; showScreen empties it before adding the
        // next screen.
        rootView = (ViewGroup) view.findViewById(R.id.vzb_appInstall_rootView);
        // The factory takes its inflater from getActivity(), so a new factory is built with each
        // new view hierarchy.
        viewFactory = new AppInstallViewFactory(getActivity(), this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained instance: across a configuration change the fragment object, its handler with
        // any pending messages, and currentEvent survive, while only the view is rebuilt.
        setRetainInstance(true);
        // The handler reaches the fragment through a WeakReference, so delayed messages still
        // queued do not keep the fragment reachable.
        handler = new InstallHandler(this);

        Device selectedDevice = getSecondaryDevice();
        // The key sender is bound once here to whichever device is selected at creation; a later
        // change of selection does not rebuild it.
        this.keycodeSender = DeviceInstanceFactory.create(selectedDevice);


        // tracker is static, so creating this fragment replaces the timer that any earlier
        // instance and its handler were reading.
        tracker = new InstallTracker();
        tracker.mark();
        // The reset after mark makes the first stage's elapsed time measure from here.
        tracker.reset();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restore the step saved in onSaveInstanceState
        int startAt = 0;
        if (savedInstanceState != null) {
            // A missing key yields 0, the prompt step; any saved number outside 0..5 makes
            // fromStep below throw NoSuchElementException.
            startAt = savedInstanceState.getInt(STEP_KEY, 0);
        }
        // currentEvent must be set before anything is posted below, because handleMessage compares
        // each incoming step against it.
        currentEvent = InstallEvent.fromStep(startAt);

        // On a fresh view the screen shown is chosen from the controller's retry count when a
        // controller exists (flows that already asked skip the prompt). That count is therefore
        // read as a step and must also lie in 0..5. A recreated view resumes at the saved step.
        int fallbackAt = startAt;
        if (savedInstanceState == null && getController() != null) {
            fallbackAt = getController().getRetryCount();
        }

        InstallEvent fallbackEvent = InstallEvent.fromStep(fallbackAt);

        // Each branch either builds a screen directly or, for the store step, posts
        // LAUNCHING_APP_STORE so the handler both shows the screen and sends the launch command.
        // Example: no saved state and a retry count of 1 give currentEvent PROMPT_APP_INSTALL (0)
        // and fallback step 1; step 1 is greater than 0, so the handler accepts it.
        switch (fallbackEvent) {
            case PROMPT_APP_INSTALL:
                showPermissionRequest();
                // The first card logs zero for both stage times, since no stage has been timed
                // yet.
                MetricsLogger.logStageTimes(MetricsEvent.APP_INSTALL_CARD_SHOWN, 0L, 0L);
                break;

            case LAUNCHING_APP_STORE:
                handleInstallEvent3(InstallEvent.LAUNCHING_APP_STORE);
                break;

            case CONFIRMING_APP_INSTALL:
                showConfirmInstall();
                break;

            case WAITING_FOR_APP_INSTALL:
                showWaitForInstall();
                break;

            case INSTALL_SUCCESSFUL:
                showInstallSuccess();
                break;

            case ERROR:
                // The error step builds no screen here and only calls registerWithCardManager.
                registerWithCardManager();
                break;
        }

        // Apply any existing insets to the rootView
        applyCachedInsets();

        // Register for inset changes
        registerInsetsReceiver();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the current step so it can be restored in onViewCreated
        outState.putInt(STEP_KEY, InstallEvent.stepOf(currentEvent));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregister receiver for inset changes
        Logger.d(TAG, "onDestroyView: unregistering receiver, context = " + getContext());
        // Pairs with registerInsetsReceiver in onViewCreated, so insets broadcasts stop reaching
        // this fragment between one view and the next.
        unregisterInsetsReceiver();
    }

    @Override
    public void onDestroy() {

        // The install has not completed yet, so it is logged as cancelled
        if (currentEvent.isAtOrBefore(InstallEvent.WAITING_FOR_APP_INSTALL)) {
            Logger.v(TAG, "Clearing selected device, current state = " + currentEvent.toString());
            // Steps 0 to 3 are logged as cancelled against the metrics event of the step in
            // progress; for example, leaving during WAITING_FOR_APP_INSTALL reports
            // APP_INSTALL_WAITING_SCREEN_SHOWN with the dismiss reason, while leaving after
            // success or error logs nothing here.
            MetricsLogger.logStageTransition(MetricsEvent.APP_INSTALL_CANCELLED,
                    InstallEvent.metricsEventOf(currentEvent),
                    tracker.millisSinceLastMark(), tracker.millisSinceFirstMark(), "DISMISS_BUTTON");
            tracker.reset();
        }

        // Removes queued messages for all six step codes, so neither the 2000 ms confirm message
        // nor the 30000 ms wait message fires on the handler after destruction.
        cancelPendingEvents();

        super.onDestroy();
    }

    /****************************************************************************************
     * Screen actions
     ****************************************************************************************/

    private static final String REQUEST_PERMISSION_SCREEN = "RequestPermission";
    /**
     * Together with the key above, these are the only strings createView accepts; any other value
     * makes it throw NoSuchElementException.
     */
    private static final String SCREEN_INSTALL_SUCCESSFUL = "InstallSuccessful";
    private static final String LAUNCH_APP_STORE_SCREEN = "LaunchAppStore";
    private static final String CONFIRM_INSTALL_SCREEN = "ConfirmInstall";
    private static final String WAIT_FOR_INSTALL_SCREEN = "WaitForInstall";
    private static final String CONFIRM_DIGITAL_REMOTE_SCREEN = "ConfirmInstallWithDigitalRemote";

    /**
     * Each show method only swaps the visible view; none of them changes currentEvent or logs
     * metrics, which callers handle themselves.
     */
    private void showPermissionRequest() {
        showScreen(REQUEST_PERMISSION_SCREEN);
    }

    private void showInstallSuccess() {
        showScreen(SCREEN_INSTALL_SUCCESSFUL);
    }

    private void showLaunchAppStore() {
        showScreen(LAUNCH_APP_STORE_SCREEN);
    }

    private void showConfirmInstall() {
        showScreen(CONFIRM_INSTALL_SCREEN);
    }

    private void showConfirmDigitalRemote() {
        showScreen(CONFIRM_DIGITAL_REMOTE_SCREEN);
    }

    private void showWaitForInstall() {
        showScreen(WAIT_FOR_INSTALL_SCREEN);
    }

    private void showScreen(@AppInstallViewType String screenName) {

        // The old screen is removed first, so when the factory returns null because the fragment
        // reference is gone, rootView is left empty while currentView still refers to the removed
        // view.
        rootView.removeAllViews();

        View view = viewFactory.createView(screenName);
        if (view != null) {
            currentView = view;
            rootView.addView(currentView);
        }
    }

    /****************************************************************************************
     * Screen name annotation
     ****************************************************************************************/

    @Retention(RetentionPolicy.SOURCE)
    public @interface AppInstallViewType {}

    /****************************************************************************************
     * Events
     ****************************************************************************************/

    public enum InstallEvent {
        /**
         * Declared in step order; isAtOrBefore and the handler's forward-only check both depend on
         * step numbers rising along the flow, and each step doubles as a Handler message code.
         */
        PROMPT_APP_INSTALL(0, MetricsEvent.APP_INSTALL_CARD_SHOWN),
        LAUNCHING_APP_STORE(1, MetricsEvent.APP_INSTALL_APPSTORE_SCREEN_SHOWN),
        CONFIRMING_APP_INSTALL(2, MetricsEvent.APP_INSTALL_CONFIRMATION_SCREEN_SHOWN),
        WAITING_FOR_APP_INSTALL(3, MetricsEvent.APP_INSTALL_WAITING_SCREEN_SHOWN),
        INSTALL_SUCCESSFUL(4, MetricsEvent.APP_INSTALL_COMPLETED),
        /**
         * ERROR has the highest step, so once it is current every later message is dropped, while
         * an ERROR can still follow INSTALL_SUCCESSFUL (4 < 5).
         */
        ERROR(5,MetricsEvent.APP_INSTALL_FAILURE);

        private int step;

        /**
         * Static form of getStep, used when saving the current step to the instance state bundle.
         */
        public static int stepOf(InstallEvent event) {
            return event.step;
        }

        private MetricsEvent metricsEvent;

        public MetricsEvent getMetricsEvent() {
            return metricsEvent;
        }


        /**
         * Linear search over the six constants; for example 3 returns WAITING_FOR_APP_INSTALL,
         * while -1 or 6 throws NoSuchElementException, and no caller in this class catches it.
         */
        public static InstallEvent fromStep(int step) {
            for (InstallEvent event : values()) {
                if (event.getStep() == step) {
                    return event;
                }
            }

            throw new NoSuchElementException("Event does not exist with step: " + step);
        }
        public int getStep() {
            return step;
        }

        InstallEvent(int step, MetricsEvent metricsEvent) {
            this.step = step;
            this.metricsEvent = metricsEvent;
        }

        /**
         * Inclusive comparison of step numbers:
         * PROMPT_APP_INSTALL.isAtOrBefore(WAITING_FOR_APP_INSTALL) is true (0 <= 3),
         * ERROR.isAtOrBefore(WAITING_FOR_APP_INSTALL) is false (5 > 3).
         */
        public boolean isAtOrBefore(InstallEvent event) {
            return getStep() <= event.getStep();
        }

        public static MetricsEvent metricsEventOf(InstallEvent event) {
            return event.metricsEvent;
        }

        /**
         * Overridden for log lines, giving for example "InstallEvent: ERROR, step: 5"; name()
         * still returns the bare constant name, which the skip logs use.
         */
        public String toString() {
            return String.format("InstallEvent: %s, step: %d",
                    this.name(), this.step);
        }
    }

    /****************************************************************************************
     * Handler
     ****************************************************************************************/

    public static class InstallHandler extends Handler {
        /**
         * Weak, so a message that is still queued after the fragment has been collected hits the
         * null check in handleMessage and is ignored.
         */
        WeakReference<AppInstallFragment3> fragmentRef;

        public InstallHandler(AppInstallFragment3 fragment) {
            // The no-argument Handler constructor binds to the Looper of the calling thread, here
            // the thread that runs onCreate.
            super();
            this.fragmentRef = new WeakReference<>(fragment);
        }

        private AppInstallFragment3 getFragment() {
            return fragmentRef.get();
        }

        @Override
        public void handleMessage(Message msg) {

            // msg.what carries a step number; it is decoded before the detach check, so an unknown
            // code throws even when the fragment is already gone.
            InstallEvent event = InstallEvent.fromStep(msg.what);

            Logger.i(TAG, "Handling event: " + event.toString());

            // Dont do any handling if the fragment is no longer in view
            if (getFragment() == null ||
                    getFragment().getActivity() == null ||
                    getFragment().getSecondaryDevice() == null) {
                Logger.i(TAG,"Ignoring event because view detached:");
                return;
            }

            // Forward-only rule: an event is processed only when its step is greater than the
            // current one. Example: a 30000 ms WAITING_FOR_APP_INSTALL message that arrives after
            // ConfirmInstallCallback has already set step 3 is dropped, since 3 <= 3.
            if (event.isAtOrBefore(getFragment().currentEvent)) {
                Logger.i(TAG, "Ignoring unnecessary event message: " + event.toString() + " currentEvent = " +
                        getFragment().currentEvent.toString());
                return;
            }

            // Captured before currentEvent is overwritten, so an ERROR is attributed in metrics to
            // the step that was active when it arrived.
            InstallEvent failedStep = getFragment().currentEvent;

            // currentEvent advances before the branch runs, so any event posted from inside the
            // branch is compared against the new step.
            getFragment().currentEvent = event;

            switch (event) {

                // Shows the store screen, then sends the play command; LaunchStoreCallback later
                // posts CONFIRMING_APP_INSTALL after 2000 ms, or an error.
                case LAUNCHING_APP_STORE:
                    getFragment().showLaunchAppStore();
                    getFragment().requestLaunchAppStore();

                    // Metrics
                    MetricsLogger.logStageTimes(MetricsEvent.APP_INSTALL_APPSTORE_SCREEN_SHOWN, tracker.millisSinceLastMark(), tracker.millisSinceFirstMark());
                    tracker.reset();
                    break;

                // confirmAppInstall chooses the screen, the commands and any timer that follow,
                // based on the device type and its connection state.
                case CONFIRMING_APP_INSTALL:
                    getFragment().confirmAppInstall();
                    break;

                // Unlike the store-launch and success branches, this branch logs stage times
                // without resetting the tracker.
                case WAITING_FOR_APP_INSTALL:
                    getFragment().showWaitForInstall();

                    // Metrics
                    MetricsLogger.logStageTimes(MetricsEvent.APP_INSTALL_WAITING_SCREEN_SHOWN, tracker.millisSinceLastMark(), tracker.millisSinceFirstMark());
                   break;

                // Shows the success screen first, then tells the controller listener through
                // completeInstall that the device was updated.
                case INSTALL_SUCCESSFUL:
                    getFragment().showInstallSuccess();
                    getFragment().completeInstall();

                    // Metrics
                    MetricsLogger.logStageTimes(MetricsEvent.APP_INSTALL_COMPLETED, tracker.millisSinceLastMark(), tracker.millisSinceFirstMark());
                    tracker.reset();
                    break;

                case ERROR:
                    // Fetch the customized error message
                    Device selectedDevice = getFragment().getSecondaryDevice();
                    // A missing device gives an empty type name, which replaces the
                    // <screen_device_type> token in the configured error text shown to the user.
                    String deviceType = selectedDevice != null ? selectedDevice.getType().getName() : "";
                    ConfigFacade config = ConfigFacade.getInstance();
                    UiTextEnricher uiTextEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
                    HashMap<String, String> tokens = new HashMap<>();
                    tokens.put("<screen_device_type>", deviceType);
                    String error = uiTextEnricher.replaceTokens(
                            config.getErrorText(),
                            tokens);

                    // Show the error message
                    getFragment().onFailure2(error);

                    // Fetch the internal error message for metrics logging
                    Bundle data = msg.getData();
                    // Holds the code that sendErrorEvent put in the bundle, COMMAND_FAILED or
                    // EXCEEDED_TIMEOUT in this class; a message without that key yields null here.
                    String errorForMetrics = data.getString(ERROR_MSG_KEY);
                    MetricsLogger.logStageFailureNoCancel(MetricsEvent.APP_INSTALL_FAILURE,
                            InstallEvent.metricsEventOf(failedStep), tracker.millisSinceLastMark(), tracker.millisSinceFirstMark(),
                            BelsarioError.newError(errorForMetrics,"Error installing app"));

                    // The controller listener receives the internal code, not the user-facing text
                    // shown through onFailure2 above.
                    getFragment().reportInstallError(errorForMetrics);

                    break;

                // PROMPT_APP_INSTALL (step 0) never reaches this switch: no current step is below
                // 0, so the ordering check above always drops it.
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }


    /****************************************************************************************
     * Install callbacks
     ****************************************************************************************/

    private static final int CONFIRM_TIMEOUT_MS = 30000;

    /**
     * Result of the play command sent by refreshAppPage; success only logs, and failure shows a
     * fixed message through onFailure2 without changing the step or posting any event.
     */
    public static class RefreshPageCallback extends WeakCallback {

        private RefreshPageCallback(AppInstallFragment3 fragment) {
            super(fragment);
        }

        @Override
        public void onSuccess(Boolean success) {
            Logger.v(TAG, "Refreshed on screen app page!");
        }

        @Override
        public void onFailure(BelsarioError error) {
            AppInstallFragment3 fragment = fragmentRef.get();
            if (fragment != null) {
                Logger.v(TAG, "Failed to refresh on screen app page!");

                // Show an error dialog with a failure message
                fragment.onFailure2("Failed to refresh app page. Please try again later");
            }
        }
    }

    /**
     * Result of connect3 from requestInstallPolling: true posts INSTALL_SUCCESSFUL, while both
     * false and onFailure post ERROR with code EXCEEDED_TIMEOUT.
     */
    public static class InstallPollingCallback extends WeakCallback {

        private InstallPollingCallback(AppInstallFragment3 fragment) {
            super(fragment);
        }

        @Override
        public void onSuccess(Boolean success) {
            AppInstallFragment3 fragment = fragmentRef.get();
            if (fragment != null) {
                // success is a Boolean unboxed by this test, so a null value would throw
                // NullPointerException; the same holds in the other callbacks.
                if (success) {
                    Logger.v(TAG, "App install polling success!");
                    fragment.handleInstallEvent3(InstallEvent.INSTALL_SUCCESSFUL);
                } else {
                    Logger.w(TAG, "mAppInstallPollingCallback onFailure");
                    fragment.sendErrorEvent("EXCEEDED_TIMEOUT");
                }
            }
        }

        @Override
        public void onFailure(BelsarioError error) {
            AppInstallFragment3 fragment = fragmentRef.get();
            if (fragment != null) {
                Logger.w(TAG, "mAppInstallPollingCallback onFailure");
                fragment.sendErrorEvent("EXCEEDED_TIMEOUT");
            }
        }
    }

    /**
     * Result of disconnect3 from requestInstallConfirmation: true posts WAITING_FOR_APP_INSTALL at
     * once, while false or onFailure posts ERROR with code COMMAND_FAILED.
     */
    public static class ConfirmInstallCallback extends WeakCallback {

        private ConfirmInstallCallback(AppInstallFragment3 fragment) {
            super(fragment);
        }

        @Override
        public void onSuccess(Boolean success) {
            AppInstallFragment3 fragment = fragmentRef.get();
            if (fragment != null) {
                if (success) {
                    fragment.handleInstallEvent3(InstallEvent.WAITING_FOR_APP_INSTALL);
                } else {
                    Logger.w(TAG, "mAppConfirmInstallCallback onFailure");
                    fragment.sendErrorEvent("COMMAND_FAILED");
                }
            }
        }

        @Override
        public void onFailure(BelsarioError error) {
            AppInstallFragment3 fragment = fragmentRef.get();
            if (fragment != null) {
                Logger.w(TAG, "mAppConfirmInstallCallback onFailure");
                fragment.sendErrorEvent("COMMAND_FAILED");
            }
        }
    }

    /**
     * Result of play from requestLaunchAppStore; this moves the flow from the store screen toward
     * confirmation, or into the error step.
     */
    public static class LaunchStoreCallback extends WeakCallback {

        private LaunchStoreCallback(AppInstallFragment3 fragment) {
            super(fragment);
        }

        @Override
        public final void onSuccess(Boolean success) {
            AppInstallFragment3 fragment = fragmentRef.get();

            if (fragment != null) {
                if (success) {
                    Logger.v(TAG, "Launch app store onSuccess");
                    // The confirm step is posted 2000 ms later rather than at once;
                    // cancelPendingEvents removes it if the fragment is destroyed first.
                    fragment.handleInstallEventDelayed(InstallEvent.CONFIRMING_APP_INSTALL, 2000);
                } else {
                    Logger.w(TAG, "Launch app store onSuccess = false");
                    fragment.sendErrorEvent("COMMAND_FAILED");
                }
            }
        }

        @Override
        public void onFailure(BelsarioError error) {
            AppInstallFragment3 fragment = fragmentRef.get();
            if (fragment != null) {
                Logger.w(TAG, "Launch app store onFailure");
                fragment.sendErrorEvent("COMMAND_FAILED");
            }
        }
    }

    /****************************************************************************************
     * Internal state modification
     ****************************************************************************************/

    private void handleInstallEvent3(InstallEvent e) {

        // isDetached only covers a fragment that was detached from its activity; the handler
        // repeats its own checks for a cleared reference, a missing activity or a missing device.
        if (isDetached()) {
            Logger.i(TAG, "skipping handleInstallEvent(): event = " + e.name());
            return;
        }

        Logger.i(TAG, "handleInstallEvent(): event = " + e.toString());
        // Handle right now
        handler.sendEmptyMessage(e.getStep());
    }

    /*
     * Posts the event after the given delay. Pending events can be
     * removed with cancelPendingEvents()
     */
    private void handleInstallEventDelayed(InstallEvent e, int delayMs) {

        if (isDetached()) {
            Logger.i(TAG, "skipping handleInstallEvent(): event = " + e.name());
            return;
        }

        Logger.i(TAG, "handleInstallEvent(): event = " + e.toString() + " delay: " + delayMs);

        // Uses the same step code as the immediate path, so cancelPendingEvents and the handler's
        // ordering check treat delayed and immediate events alike.
        handler.sendEmptyMessageDelayed(e.getStep(), delayMs);
    }

    /****************************************************************************************
     * Install querying
     ****************************************************************************************/
    private void sendErrorEvent(final String errorMsg) {

        if (isDetached()) {
            Logger.i(TAG, "skipping handleInstallEvent(): event = " + InstallEvent.ERROR.name());
            return;
        }
        // Send the detailed error alongwith the event
        Bundle b = new Bundle();
        b.putString(ERROR_MSG_KEY, errorMsg);

        // The error code travels in the message's data bundle, because an empty message carries
        // only the what code.
        Message message = new Message();
        // what is the ERROR step, 5, which the handler accepts from every current step except
        // ERROR itself.
        message.what = InstallEvent.ERROR.getStep();
        message.setData(b);
        handler.sendMessage(message);
    }

    /****************************************************************************************
     * User actions
     ****************************************************************************************/

    private void launchAppStore() {
        // Called by the install button on the prompt screen; routing through the handler applies
        // the ordering check and updates currentEvent.
        handleInstallEvent3(InstallEvent.LAUNCHING_APP_STORE);
    }

    private void confirmAppInstall() {
        Device selectedDevice = getSecondaryDevice();

        // Without a device or its controller nothing is sent, shown or scheduled, so the flow
        // stays at CONFIRMING_APP_INSTALL until something else posts an event.
        if (selectedDevice != null && selectedDevice.deviceData != null) {

            Logger.v(TAG, "Confirming app install for the device with type = " + selectedDevice.getType());

            // Special case for Roku
            if (selectedDevice.getType() == DeviceType.ROKU) {

                // For this device type the disconnect3 command goes out first; the digital remote
                // screen, the wait timer and polling start only after it reports true. Unlike the
                // other callbacks, this anonymous one refers to the fragment directly.
                selectedDevice.deviceData.disconnect3(new ICommandCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        if (success) {
                            Logger.v(TAG, "Confirming app install - sending 'select' command to Roku is successful - showing keypad for easy input");

                            showConfirmDigitalRemote();

                            // Metrics
                            MetricsLogger.logStageTimes(MetricsEvent.APP_INSTALL_CONFIRMATION_SCREEN_SHOWN, tracker.millisSinceLastMark(), tracker.millisSinceFirstMark());
                            tracker.reset();

                            // If nothing else advances the flow, WAITING_FOR_APP_INSTALL arrives
                            // after CONFIRM_TIMEOUT_MS, 30000 ms; an earlier polling success posts
                            // step 4, after which this message is dropped.
                            handleInstallEventDelayed(InstallEvent.WAITING_FOR_APP_INSTALL, CONFIRM_TIMEOUT_MS);
                            requestInstallPolling();
                        } else {
                            Logger.w(TAG, "mAppConfirmInstallCallback onFailure");
                            sendErrorEvent("COMMAND_FAILED");
                        }
                    }

                    @Override
                    public void onFailure(BelsarioError error) {
                        Logger.w(TAG, "Confirming app install - failed sending 'select' command to Roku");
                        sendErrorEvent("COMMAND_FAILED");
                    }
                });
                // Returns here so the shared polling call below is skipped; for this type, polling
                // starts inside the callback instead.
                return;
            } else if (selectedDevice.deviceData.isConnected2()) {
                // A connected device gets the confirmation command, and ConfirmInstallCallback
                // posts WAITING_FOR_APP_INSTALL on success; this branch shows no new screen and
                // logs no stage time itself.
                requestInstallConfirmation();
            } else {
                // A device that is not connected gets the confirm screen, one stage-time log, and
                // a forced wait step after CONFIRM_TIMEOUT_MS.
                showConfirmInstall();

                // Metrics
                MetricsLogger.logStageTimes(MetricsEvent.APP_INSTALL_CONFIRMATION_SCREEN_SHOWN, tracker.millisSinceLastMark(), tracker.millisSinceFirstMark());
                tracker.reset();

                handleInstallEventDelayed(InstallEvent.WAITING_FOR_APP_INSTALL, CONFIRM_TIMEOUT_MS);
            }

            // Polling starts in both remaining branches and runs alongside the confirmation
            // command or the timer; whichever event arrives first with a higher step wins.
            requestInstallPolling();
        } else {
            Logger.w(TAG, "Confirming app install sanity failed with selectedDevice = " + selectedDevice);
        }
    }

    /**
     * removeMessages matches on the what code, so this clears immediate and delayed messages
     * alike, including ERROR messages that carry data.
     */
    private void cancelPendingEvents() {
        for (InstallEvent event : InstallEvent.values()) {
            handler.removeMessages(event.getStep());
        }
    }

    /**
     * Called by the retry button on the waiting screen.
     */
    private void reconfirmInstall() {
        requestReconfirm();
    }

    /**
     * Called by the refresh button on the confirm screen.
     */
    private void refreshPage() {
        refreshAppPage();
    }

    /**
     * With no controller the error is only logged; the error screen has already been shown by the
     * handler.
     */
    private void reportInstallError(String errorMsg) {
        Logger.w(TAG, "App install stopped due to error");

        DeviceListeners.ScreenDeviceListener listener = getController();
        if (listener != null) {
            listener.onError(errorMsg);
        }
    }

    /**
     * Passes true and the currently selected device to the controller listener, if there is one.
     */
    private void completeInstall() {
        DeviceListeners.ScreenDeviceListener listener = getController();

        if (listener != null) {
            listener.onScreenDeviceUpdated(true, getSecondaryDevice());
        }
    }

    /****************************************************************************************
     * Playback calls
     ****************************************************************************************/
    private void requestInstallConfirmation() {
        // Each request method does nothing when the device or its PlaybackController is absent, so
        // the flow then depends on whatever timer or polling is already pending.
        Device selectedDevice = getSecondaryDevice();

        if (selectedDevice != null) {
            PlaybackController controller = selectedDevice.deviceData;

            if (controller != null) {
                controller.disconnect3(new ConfirmInstallCallback(this));
            }
        }
    }

    private void requestLaunchAppStore() {
        Device selectedDevice = getSecondaryDevice();

        if (selectedDevice != null) {
            PlaybackController controller = selectedDevice.deviceData;

            if (controller != null) {
                // The callback holds the fragment weakly, so a result that arrives after the
                // fragment is collected is ignored.
                controller.play(new LaunchStoreCallback(this));
            }
        }
    }

    private  void requestInstallPolling() {
        Device selectedDevice = getSecondaryDevice();

        if (selectedDevice != null) {
            PlaybackController controller = selectedDevice.deviceData;

            if (controller != null) {
                // Poll outcome arrives through InstallPollingCallback, which turns it into step 4
                // or an ERROR message.
                controller.connect3(new InstallPollingCallback(this));
            }
        }
    }

    /**
     * Resends disconnect3 with a callback that only logs; neither the step nor the screen changes
     * on either outcome.
     */
    private void requestReconfirm() {
        Device selectedDevice = getSecondaryDevice();
        if (selectedDevice != null && selectedDevice.deviceData != null) {
            Logger.v(TAG, "Reconfirming screen app install ...");

            selectedDevice.deviceData.disconnect3(new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    Logger.v(TAG, "Reconfirm screen app install success");
                }

                @Override
                public void onFailure(BelsarioError error) {
                    Logger.v(TAG, "Reconfirm screen app install failure");
                }
            });
        }
    }

    private void refreshAppPage() {
        Device selectedDevice = getSecondaryDevice();
        if (selectedDevice != null && selectedDevice.deviceData != null) {
            Logger.v(TAG, "Refreshing on screen app page...");

            // Sends play, the same command the store launch uses, but through RefreshPageCallback,
            // which posts no event.
            selectedDevice.deviceData.play(new RefreshPageCallback(this));
        }
    }

    /****************************************************************************************
     * Static classes
     ****************************************************************************************/


    /**
     * Simple callback that holds a weak reference to the fragment
     */
    public static class WeakCallback implements ICommandCallback<Boolean> {
        /**
         * Read by every subclass; a null result means the fragment is gone, and the callback then
         * does nothing.
         */
        final WeakReference<AppInstallFragment3> fragmentRef;

        /**
         * Private constructor: only classes nested in this fragment can create or extend it.
         */
        private WeakCallback(AppInstallFragment3 fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(Boolean data) {
            // noop
        }

        @Override
        public void onFailure(BelsarioError error) {
            // noop
        }
    }

    /**
     * Builds one screen view per key, filling texts from ConfigFacade with the device type name in
     * place of <screen_device_type>. The device type name, app name and icons are cached in fields
     * after the first successful lookup and reused for every later screen.
     */
    public static class AppInstallViewFactory {

        private LayoutInflater inflater;
        private WeakReference<AppInstallFragment3> fragmentRef;
        private View currentView;
        private String deviceTypeName = "";
        private String appName = "";
        private Drawable televisionIcon = null;
        private Drawable phoneIcon = null;

        public AppInstallViewFactory(Context context, AppInstallFragment3 fragment) {
            // The inflater comes from the activity passed in, so inflated views use that
            // activity's theme.
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Switch on a String key: a null key throws NullPointerException and an unknown one throws
         * NoSuchElementException. Each builder returns null once the fragment reference is
         * cleared, and that null becomes currentView.
         */
        public View createView(@AppInstallViewType String screenName) {

            switch (screenName) {
                case SCREEN_INSTALL_SUCCESSFUL:
                    currentView = createSuccessView();
                    break;
                case REQUEST_PERMISSION_SCREEN:
                    currentView = createPromptView();
                    break;
                case CONFIRM_INSTALL_SCREEN:
                    currentView = createConfirmView();
                    break;
                case CONFIRM_DIGITAL_REMOTE_SCREEN:
                    currentView = createConfirmDigitalRemoteView();
                    break;
                case LAUNCH_APP_STORE_SCREEN:
                    currentView = createLaunchingStoreView();
                    break;
                case WAIT_FOR_INSTALL_SCREEN:
                    currentView = createWaitingView();
                    break;
                default:
                    throw new NoSuchElementException("Use an AppInstallView IntDef");
            }
            return currentView;
        }


        /**
         * An empty cached value triggers a lookup. Example: the first call with a device whose
         * type name is non-empty stores it, and later calls return it even if the selected device
         * changes.
         */
        private String getDeviceTypeName(AppInstallFragment3 fragment) {
            Device selectedDevice = fragment.getSecondaryDevice();
            if (TextUtils.isEmpty(deviceTypeName) && selectedDevice != null) {
                deviceTypeName = selectedDevice.getType().getName();
            }
            return deviceTypeName;
        }

        /**
         * Any exception from the config lookup leaves appName empty, so the next call tries again.
         */
        private String getAppName(AppInstallFragment3 fragment) {

            Device selectedDevice = fragment.getSecondaryDevice();

            if (TextUtils.isEmpty(appName) && selectedDevice != null) {
                try {
                    appName = ConfigManager.getInstance().getScreenDeviceConfig(selectedDevice.getType().configKey).mAppName;
                } catch (Exception e) {
                    Logger.e(TAG, "Exception while fetching app name from config", e);
                    appName = "";
                }
            }
            return appName;
        }

        /**
         * Cached after the first call made with an attached activity; while getActivity() is null
         * it returns null and tries again next time.
         */
        private Drawable getTelevisionIcon(AppInstallFragment3 fragment) {
            if (televisionIcon == null) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    String appName = getAppName(fragment);
                    // An app named "Belsario" (ignoring case) uses the bundled icon; any other app
                    // uses the theme's vzb_appIcon attribute.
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
         * Always resolved from the theme's vzb_appIcon attribute and cached after the first call.
         */
        private Drawable getPhoneIcon(AppInstallFragment3 fragment) {
            if (phoneIcon == null) {
                FragmentActivity activity = fragment.getActivity();
                phoneIcon = UiUtils.getThemeDrawable(activity, R.attr.vzb_appIcon);
            }
            return phoneIcon;
        }

        /**
         * Prompt screen: header, television and phone icons, footer, and an install button that
         * starts launchAppStore. rootView is passed only for layout params, since attachToRoot is
         * false.
         */
        private View createPromptView() {
            AppInstallFragment3 fragment = fragmentRef.get();
            if (fragment != null) {
                View view = inflater.inflate(R.layout.vzb_layout_app_install_prompt_install_styleable, fragment.rootView, false);

                // Header
                {
                    ConfigFacade config = ConfigFacade.getInstance();
                    TextView headerView = view.findViewById(R.id.vzb_appInstall_headerTextView);

                    UiTextEnricher uiTextEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
                    HashMap<String, String> tokens = new HashMap<>();
                    tokens.put("<screen_device_type>", getDeviceTypeName(fragment));
                    String screenDeviceName = uiTextEnricher.replaceTokens(config.getPromptHeaderText(), tokens);
                    headerView.setText(screenDeviceName);
                }

                // TV Bundle
                {
                    StyleableBelsarioTVBundle tvBundle = view.findViewById(R.id.vzb_appInstall_televisionView);
                    tvBundle.setTelevisionIcon(getTelevisionIcon(fragment));
                    tvBundle.setPhoneIcon(getPhoneIcon(fragment));
                }

                // Footer
                {
                    ConfigFacade config = ConfigFacade.getInstance();
                    TextView footerView = view.findViewById(R.id.vzb_appInstallPrompt_footerTextView);

                    UiTextEnricher uiTextEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
                    HashMap<String, String> tokens = new HashMap<>();
                    tokens.put("<screen_device_type>", getDeviceTypeName(fragment));
                    String screenDeviceName = uiTextEnricher.replaceTokens(config.getPromptFooterText(), tokens);
                    footerView.setText(screenDeviceName);
                }

                // Install Button
                {
                    ConfigFacade config = ConfigFacade.getInstance();
                    Button installButton = view.findViewById(R.id.vzb_appInstallPrompt_installButton);
                    installButton.setText(config.getInstallButtonText());

                    // The listener captures the fragment strongly, so the fragment stays reachable
                    // for as long as this button is.
                    installButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            fragment.launchAppStore();
                        }
                    });
                }

                return view;
            }
            return null;
        }

        /**
         * Success screen: configured header text and the cached television icon.
         */
        private View createSuccessView() {
            AppInstallFragment3 fragment = fragmentRef.get();
            if (fragment != null) {
                View view = inflater.inflate(R.layout.vzb_layout_app_install_success_styleable, fragment.rootView, false);

                // Setup header
                {
                    ConfigFacade config = ConfigFacade.getInstance();
                    TextView headerView = view.findViewById(R.id.vzb_appInstall_headerTextView);

                    UiTextEnricher uiTextEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
                    HashMap<String, String> tokens = new HashMap<>();
                    tokens.put("<screen_device_type>", getDeviceTypeName(fragment));
                    String screenDeviceName = uiTextEnricher.replaceTokens(config.getSuccessHeaderText(), tokens);
                    headerView.setText(screenDeviceName);
                }

                // Setup television icon
                {
                    StyleableBelsarioTelevisionView televisionView = view.findViewById(R.id.vzb_appInstall_televisionView);
                    televisionView.setTelevisionIcon(getTelevisionIcon(fragment));
                }

                return view;
            }
            return null;
        }

        /**
         * Waiting screen. Only the keypad branch and the retry branch set every group and the
         * footer explicitly; the last branch reveals at most one group and otherwise leaves the
         * groups as the layout declares them.
         */
        private View createWaitingView() {

            AppInstallFragment3 fragment = fragmentRef.get();
            if (fragment == null) {
                return null;
            }

            View view = inflater.inflate(R.layout.vzb_layout_app_install_waiting_styleable, fragment.rootView, false);

            // Setup views
            KeypadRemoteView keypadRemoteView = view.findViewById(R.id.vzb_appInstallWaiting_keypadRemoteView);
            View keypadRemoteViewContainer = view.findViewById(R.id.vzb_appInstallWaiting_keypadRemoteView_container);
            StyleableBelsarioTelevisionView tvView = view.findViewById(R.id.vzb_appInstall_televisionView);
            View fireTvGroup = view.findViewById(R.id.vzb_appInstallWaiting_fireTVGroup);
            View samsungTvGroup = view.findViewById(R.id.vzb_appInstallWaiting_samsungTVGroup);
            View footerView = view.findViewById(R.id.vzb_appInstallWaiting_footer);

            // Header
            ConfigFacade config = ConfigFacade.getInstance();
            UiTextEnricher uiTextEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
            HashMap<String, String> tokens = new HashMap<>();
            tokens.put("<screen_device_type>", getDeviceTypeName(fragment));
            String screenDeviceName = uiTextEnricher.replaceTokens(
                    config.getWaitingText(),
                    tokens);

            TextView headerText = view.findViewById(R.id.vzb_appInstall_headerTextView);
            headerText.setText(screenDeviceName);

            // Suppress or show UI elements based on device type
            Device selectedDevice = fragment.getSecondaryDevice();
            if (selectedDevice != null && DeviceType.ROKU == selectedDevice.getType()) {
                // For Roku, only show keypadRemoteView with keycode sender
                tvView.setVisibility(View.GONE);
                fireTvGroup.setVisibility(View.GONE);
                samsungTvGroup.setVisibility(View.GONE);
                // Uses the sender built in onCreate for the device selected at that time.
                keypadRemoteView.setKeycodeSender(fragment.keycodeSender);
                keypadRemoteViewContainer.setVisibility(View.VISIBLE);
                footerView.setVisibility(View.GONE);
            } else if(selectedDevice != null && DeviceType.LG_WEBOS == selectedDevice.getType()) {
                // For LG webOS, show the television view and a retry footer
                tvView.setVisibility(View.VISIBLE);
                tvView.showAppStoreOverlay((getTelevisionIcon(fragment)));
                fireTvGroup.setVisibility(View.GONE);
                samsungTvGroup.setVisibility(View.GONE);

                TextView waitingTextView = view.findViewById(R.id.vzb_appInstallWaiting_installNotStartedLabel);
                // The not-started label and retry text use the same token map as the header.
                waitingTextView.setText(uiTextEnricher.replaceTokens(config.getInstallNotStartedText(), tokens));

                Button retryButton = view.findViewById(R.id.vzb_appInstallWaiting_retryButton);
                retryButton.setText(uiTextEnricher.replaceTokens(config.getRetryButtonText(), tokens));
                retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry only resends the confirmation command; it does not post an event
                        // or change the step.
                        fragment.reconfirmInstall();
                    }
                });

                footerView.setVisibility(View.VISIBLE);

            } else {
                // Other devices; Fire TV and Samsung TV also reveal their group
                tvView.setVisibility(View.VISIBLE);
                tvView.showAppStoreOverlay((getTelevisionIcon(fragment)));
                // With no device, neither group is revealed; only the television view with its
                // overlay is shown.
                if (selectedDevice != null) {
                    switch (selectedDevice.getType()) {
                        case SAMSUNGTV_TIZEN:
                        case SAMSUNGTV_SMART:
                            samsungTvGroup.setVisibility(View.VISIBLE);
                            break;
                        case FIRETV:
                            fireTvGroup.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
                footerView.setVisibility(View.GONE);
            }

            return view;
        }

        /**
         * Confirm screen: header, at most one device-specific group, and a refresh button wired to
         * refreshPage.
         */
        private View createConfirmView() {
            AppInstallFragment3 fragment = fragmentRef.get();
            if (fragment != null) {
                View view = inflater.inflate(R.layout.vzb_layout_app_install_confirming, fragment.rootView, false);

                // Setup header
                {
                    ConfigFacade config = ConfigFacade.getInstance();
                    TextView headerText = view.findViewById(R.id.vzb_appInstall_headerTextView);
                    UiTextEnricher uiTextEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
                    HashMap<String, String> tokens = new HashMap<>();
                    tokens.put("<screen_device_type>", getDeviceTypeName(fragment));
                    String screenDeviceName = uiTextEnricher.replaceTokens(
                            config.getConfirmingText(),
                            tokens);

                    headerText.setText(screenDeviceName);
                }

                // Reveal relevant group based on device type
                Device selectedDevice = fragment.getSecondaryDevice();
                // Three device types share one group view and one other type reveals the second;
                // for any other type, or with no device, both stay as the layout declares.
                if (selectedDevice != null) {
                    switch (selectedDevice.getType()) {
                        case VERIZON_STREAM_TV:
                        case SAMSUNGTV_TIZEN:
                        case SAMSUNGTV_SMART:
                            view.findViewById(R.id.vzb_appInstallConfirming_samsungTVGroup).setVisibility(View.VISIBLE);
                            break;
                        case FIRETV:
                            view.findViewById(R.id.vzb_appInstallConfirming_fireTVGroup).setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }

                // Setup refresh button
                {
                    Button refreshButton = view.findViewById(R.id.vzb_appInstallConfirming_refreshButton);
                    refreshButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fragment.refreshPage();
                        }
                    });
                }

                return view;
            }
            return null;
        }

        /**
         * Shown only on the keypad-type confirm path: header text plus a keypad wired to the
         * fragment's key sender.
         */
        private View createConfirmDigitalRemoteView() {
            AppInstallFragment3 fragment = fragmentRef.get();
            if (fragment == null) {
                return null;
            }

            View view = inflater.inflate(R.layout.vzb_layout_app_install_confirming_digital_remote_styleable, fragment.rootView, false);
            ConfigFacade config = ConfigFacade.getInstance();

            // Setup header
            {
                TextView headerView = view.findViewById(R.id.vzb_appInstall_headerTextView);
                UiTextEnricher uiTextEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
                HashMap<String, String> tokens = new HashMap<>();
                tokens.put("<screen_device_type>", getDeviceTypeName(fragment));
                String screenDeviceName = uiTextEnricher.replaceTokens(
                        config.getConfirmDigitalRemoteText(),
                        tokens);

                headerView.setText(screenDeviceName);
            }

            // Configure keypad remote view
            {
                KeypadRemoteView keypadRemoteView = view.findViewById(R.id.vzb_appInstallConfirming_keypadRemoteView);
                keypadRemoteView.setKeycodeSender(fragment.keycodeSender);
            }

            return view;
        }

        /**
         * Store-launch screen: header plus the television view with the app store overlay built
         * from the cached television icon.
         */
        private View createLaunchingStoreView() {
            AppInstallFragment3 fragment = fragmentRef.get();
            if (fragment != null) {
                View view = inflater.inflate(R.layout.vzb_layout_app_install_launching_store_styleable, fragment.rootView, false);

                // Header
                {
                    ConfigFacade config = ConfigFacade.getInstance();
                    TextView headerView = view.findViewById(R.id.vzb_appInstall_headerTextView);

                    UiTextEnricher uiTextEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
                    HashMap<String, String> tokens = new HashMap<>();
                    tokens.put("<screen_device_type>", getDeviceTypeName(fragment));
                    String screenDeviceName = uiTextEnricher.replaceTokens(config.getLaunchingStoreText(), tokens);
                    headerView.setText(screenDeviceName);
                }

                // Configure TV
                {
                    StyleableBelsarioTelevisionView televisionView = view.findViewById(R.id.vzb_appInstall_televisionView);
                    televisionView.showAppStoreOverlay((getTelevisionIcon(fragment)));
                }

                return view;
            }
            return null;
        }
    }

    /************************************************************************************
     * Insets
     ************************************************************************************/

    private void unregisterInsetsReceiver() {
        // getContext() is null once the fragment is detached, in which case nothing is
        // unregistered.
        if (getContext() == null) {
            return;
        }

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(insetsReceiver);
    }

    /**
     * Applies only when EdgeUtils already holds insets; called when the view is created and again
     * on each insets-changed broadcast.
     */
    private void applyCachedInsets() {
        if (EdgeUtils.getInsets() != null) {
            Logger.d(TAG, "onViewCreated: Applying cached insets: " + EdgeUtils.getInsets());
            EdgeUtils.applyInsets(rootView, 0, 0, 0, 0, false, true, false, true, true);
        }
    }

    /**
     * Unregisters first, so a receiver left from an earlier view of this retained fragment is not
     * registered a second time.
     */
    private void registerInsetsReceiver() {
        Logger.d(TAG, "onViewCreated: Unregistering receiver first");
        // Unregister any stale receiver just in case
        unregisterInsetsReceiver();

        Logger.d(TAG, "onViewCreated: Registering receiver for insets changed event");
        IntentFilter intentFilter = new IntentFilter("tv.belsario.action.INSETS_CHANGED");
        // LocalBroadcastManager.getInstance works from the application context, so this call and
        // the unregister call through getContext() reach the same manager.
        LocalBroadcastManager.getInstance(rootView.getContext()).registerReceiver(insetsReceiver, intentFilter);
    }

    /**
     * Reapplies the cached insets whenever an insets changed event is received
     */
    private BroadcastReceiver insetsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d(TAG, "onReceive: " + intent.getAction() + " - " + intent.getExtras() + " rootView: " + rootView);
            // Returns without applying anything when rootView has not been set.
            if (rootView == null) {
                Logger.w(TAG, "rootView is null");
                return;
            }

            applyCachedInsets();
        }
    };
}
