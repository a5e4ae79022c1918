/*
 * Shows a card asking the user to install the receiver app on the secondary device. Its header,
 * app icon, device thumbnail and button text come from configuration and the current secondary
 * device. onViewCreated binds these views, stores the root view and applies any cached window
 * insets. It then registers a local broadcast receiver that reapplies the insets whenever they
 * change, and onDestroyView removes that registration. A button tap is passed to the attached
 * controller as an app event.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.ContextCompat;
import tv.belsario.R;
import tv.belsario.api.BelsarioContext;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.metrics.MetricsEvent;
import tv.belsario.ui.presentations.views.StyleableBelsarioTelevisionView;
import tv.belsario.ui.presentations.views.BelsarioButton;
import tv.belsario.ui.presentations.views.BelsarioImageView;
import tv.belsario.ui.presentations.views.BelsarioTextView;
import tv.belsario.utils.Logger;

/**
 * Prompt user to manually install the receiver on their secondary device
 */
public class ManualAppInstallFragment extends BaseFragment<AppEvents.AppEventListener> implements AppEvents.AppEventRegistry {

    private static final String TAG = "ManualAppInstallCardFragment";

    /**
     * Set in onViewCreated before insets are applied or the receiver is registered, since both use
     * this view.
     */
    private View rootView;

    /**
     * Handles the insets-changed broadcast by reapplying the cached insets to the root view. The
     * null check covers a broadcast that arrives while no view has been stored.
     */
    private BroadcastReceiver insetsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d(TAG, (("onReceive: " + intent.getAction()) + " - ") + intent.getExtras() + " rootView: " + rootView);

            if (rootView == null) {
                Logger.w(TAG, "rootView is null");
                return;
            }

            applyCachedInsets();
        }
    };

    /**
     * When getController returns null, the tap is dropped.
     */
    private final View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppEvents.AppEventListener controller = getController();
            if (controller != null) {
                controller.onAppEvent();
            }
        }
    };

    /////////////////////////////////////////////////////
    //
    // Private Interface Methods
    //
    ///////////////////////////////////////////////////////
    private String getAppName() {
        // Stays empty when there is no secondary device or the config lookup throws; the exception
        // is only logged.
        String appName = "";
        Device device = getSecondaryDevice();
        if (device != null) {
            try {
                appName = ConfigManager.getInstance().getScreenDeviceConfig(device.getType().configKey).mAppName;
            } catch (Exception ex) {
                Logger.w(TAG, ex.getLocalizedMessage());
            }
        }
        return appName;
    }

    private Drawable getAppIcon() {

        String appName = getAppName();
        // Only the app name "Belsario", in any case, gets the bundled icon; every other name,
        // including empty, uses the theme's app icon.
        if (!TextUtils.isEmpty(appName)
            && appName.equalsIgnoreCase("Belsario")) {
            return ContextCompat.getDrawable(this.getActivity(), R.drawable.vzb_ic_vga);
        }
        return UiUtils.getThemeDrawable(this.getActivity(), R.attr.vzb_appIcon);
    }

    private String getHeaderText() {

        // The template may contain the two tokens below. With no secondary device it is returned
        // unchanged, tokens included.
        String headerTextTemplate = ConfigFacade.getInstance().getHeaderText();

        Device device = getSecondaryDevice();
        if (device != null) {
            UiTextEnricher uiTextEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
            // Each token maps to the device's type name or friendly name, and the enricher
            // substitutes them into the template.
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("<screen_device_type>", device.getType().getName());
            paramMap.put("<screen_friendly_name>", device.friendlyName);
            return uiTextEnricher.replaceTokens(headerTextTemplate, paramMap);
        }

        return headerTextTemplate;
    }

    private String getInstallButtonText() {

        // The button template is read from getSeparator and gets the same two token values as the
        // header.
        String instalButtonTextTemplate = ConfigFacade.getInstance().getSeparator();

        Device device = getSecondaryDevice();
        if (device != null) {
            UiTextEnricher uiTextEnricher = new UiTextEnricher(BelsarioContext.getInstance().getContext());
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("<screen_device_type>", device.getType().getName());
            paramMap.put("<screen_friendly_name>", device.friendlyName);
            return uiTextEnricher.replaceTokens(instalButtonTextTemplate, paramMap);
        }
        return instalButtonTextTemplate;
    }

    private void bindDeviceIcon(final BelsarioImageView deviceThumbView) {
        Device device = getSecondaryDevice();
        if (device != null) {
            // Without a secondary device the view keeps whatever image the layout gave it.
            deviceThumbView.setImageResource(UiUtils.getDeviceIcon(device));
        }
    }

    private void applyCachedInsets() {
        // Nothing is applied until insets have been cached, so an early call leaves the view
        // untouched.
        if (EdgeUtils.getInsets() != null) {
            Logger.d(TAG, "onViewCreated: Applying cached insets: " + EdgeUtils.getInsets());
            EdgeUtils.applyInsets(rootView, 0, 0, 0, 0,
                    false, true, false, true, true);
        }
    }

    private void registerInsetsReceiver() {
        Logger.d(TAG, "onViewCreated: Unregistering receiver first");
        // Unregistering first keeps repeated calls from adding the same receiver twice, which
        // would deliver each broadcast twice.
        unregisterInsetsReceiver();

        Logger.d(TAG, "onViewCreated: Registering receiver for insets changed event");
        IntentFilter intentFilter = new IntentFilter("tv.belsario.action.INSETS_CHANGED");
        // Uses the root view's context, so rootView must already be set when this runs.
        LocalBroadcastManager.getInstance(this.rootView.getContext()).registerReceiver(insetsReceiver, intentFilter);
    }

    private void unregisterInsetsReceiver() {
        // Skipped when the fragment has no context.
        if (this.getContext() != null) {
            LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(insetsReceiver);
        }
    }

    /////////////////////////////////////////////////////
    //
    // Lifecycle Methods
    //
    ///////////////////////////////////////////////////////
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records that the card was shown, with zero for both stage times.
        MetricsLogger.logStageTimes(MetricsEvent.MANUAL_APP_INSTALL_CARD_SHOWN, 0L, 0L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this state
        return inflater.inflate(R.layout.vzb_fragment_manual_app_install, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d(TAG, "onDestroyView: unregistering receiver, context = " + this.getContext());
        // Stops insets broadcasts from reaching this fragment once its view is gone; the next
        // onViewCreated registers the receiver again.
        unregisterInsetsReceiver();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // set the header text
        BelsarioTextView headerTextView = (BelsarioTextView) view.findViewById(R.id.vzb_manualAppInstall_headerTextView);
        headerTextView.setText(getHeaderText());

        // set the desired app
        StyleableBelsarioTelevisionView itemTelevisionView = (StyleableBelsarioTelevisionView) view.findViewById(R.id.vzb_manualAppInstall_televisionView);
        // The overlay gets either the bundled icon or the theme icon; getAppIcon chooses between
        // them from the configured app name.
        itemTelevisionView.showAppStoreOverlay(getAppIcon());

        // set the receiver device type
        BelsarioImageView deviceThumbView = (BelsarioImageView) view.findViewById(R.id.vzb_manualAppInstall_deviceThumbnail);
        bindDeviceIcon(deviceThumbView);

        // set the button
        BelsarioButton installButton = (BelsarioButton) view.findViewById(R.id.vzb_manualAppInstall_button);
        installButton.setText(getInstallButtonText());
        installButton.setOnClickListener(buttonClickListener);

        // save rootView for later use
        rootView = view;

        // Insets cached before this view existed are applied at once. Later changes arrive through
        // the receiver registered next.
        applyCachedInsets();
        registerInsetsReceiver();
    }
}
