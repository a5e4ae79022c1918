/*
 * Shows a device-selection card that lists devices from DeviceCache and lets the user attach one
 * through the controller held by BaseFragment. onViewCreated binds the DeviceListView and its
 * click and help listeners. onResume, resume() and release() each rebuild the list from the cache,
 * then choose the title, subtitle, list or empty view and help-button visibility by device count.
 * A tap on a non-local device first looks up its ScreenDeviceConfig; if that holds a non-empty
 * launch-disabled message, the message is shown in a dialog instead of attaching. The help button
 * opens the URL from ConfigFacade.getChannelName in a browser.
 */
package tv.belsario.repackaged;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import tv.belsario.R;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.ui.presentations.views.DeviceListView;
import tv.belsario.utils.Logger;

/**
 * Fragment that lets a user choose devices
 *
 */
public class CastButtonDeviceSelectionCardFragment extends BaseFragment<PlaybackContract.PlayerController>
    implements PlaybackContract.PlaybackControls {

    /**
     * Log tag used by every Logger call in this class.
     */
    private static final String TAG = "c1";

    // UI references
    private DeviceListView deviceListView;

    public CastButtonDeviceSelectionCardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records the card-shown metric each time the fragment is created, before any view exists.
        MetricsLogger.logDeviceSelectionCardShown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(
                R.layout.vzb_fragment_device_selection_cast_button, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.v(TAG, "External signal - onResume deviceCount = " + DeviceCache.getInstance().getDeviceCount());

        // onViewCreated runs before onResume, so deviceListView is bound by now. The refresh
        // repopulates the list from DeviceCache each time the card comes back to the front.
        refreshDeviceList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind internal UI references for easy access later
        deviceListView = view.findViewById(R.id.vzb_deviceSelection_devicesListView);

        // Update some UI configurations
        String devicesTitle = ConfigFacade.getInstance().getBrand();
        // Initial title only; updateTitleAndHelp replaces it on each refresh, with the getNotice
        // text when the cache holds zero devices.
        deviceListView.setTitleText(devicesTitle);
        // Hook up UI callbacks to handle user selection
        deviceListView.setOnDeviceClickListener(deviceClickListener);

        // Hide the phone row
        deviceListView.setShowPhoneAsOption(false);

        // When isSkipIntro returns true the help button is shown and wired here. Later refreshes
        // only show it again when there are no devices, or hide it when there are devices, unless
        // isSecure returns true.
        boolean shouldShowHelp = ConfigFacade.getInstance().isSkipIntro();
        Logger.v(TAG, "View created - shouldShowHelp = " + shouldShowHelp);
        if (shouldShowHelp){
            // show help button user to help
            Button helpButton = deviceListView.getHelpButton();
            // A null button skips this block, leaving help unavailable on the card.
            if (helpButton != null) {
                helpButton.setVisibility(View.VISIBLE);
                helpButton.setText(ConfigFacade.getInstance().getTemplateName());
                helpButton.setOnClickListener(helpClickListener);
            }
        }
    }

    // Event handlers for UI
    private DeviceListView.OnDeviceClickListener deviceClickListener = new DeviceListView.OnDeviceClickListener() {
        @Override
        public void onDeviceClick(Device deviceInstance) {
            // Defer to the controller at which point it will attach the device
            PlaybackContract.PlayerController controller = CastButtonDeviceSelectionCardFragment.this.getController();

            // The local device skips the config check entirely and goes straight to attachDevice
            // below.
            boolean isLocalDevice = Device.getLocalDevice().equals(deviceInstance);
            if (!isLocalDevice) {
                //show user error message dialog if exists
                try {
                    // The device type's configKey selects the ScreenDeviceConfig. If any step here
                    // throws, the catch prints the stack trace and the click still falls through
                    // to attachDevice.
                    String appId = deviceInstance.getType().configKey;
                    ScreenDeviceConfig deviceConfig = ConfigManager.getInstance().getScreenDeviceConfig(appId);
                    String errorMessage = deviceConfig.mLaunchDisabledErrorMessage;

                    // A non-empty launch-disabled message blocks the attach: the dialog is shown
                    // and the method returns before the controller is used. An empty message lets
                    // the click go on.
                    if (!errorMessage.isEmpty()) {
                        showErrorDialog(deviceInstance, errorMessage);
                        return;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

            // With no controller, the tap has no effect beyond the config check above.
            if (controller != null) {
                controller.attachDevice(deviceInstance);
            }
        }

        // Titled with the device type's displayName; the OK button has no listener, so it only
        // dismisses the dialog.
        private void showErrorDialog(final Device deviceInstance, final String errorMessage) {
            new AlertDialog.Builder(getContext())
                    .setTitle(deviceInstance.getType().displayName)
                    .setMessage(errorMessage)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    };

    private View.OnClickListener helpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A null view gives no Context, so the tap is ignored.
            if (v != null) {
                launchHelp(v.getContext());
            }
        }
    };

    // Util methods for event handlers

    private void launchHelp(Context context) {
        // Log
        MetricsLogger.logCastIconCardHelpTapped();

        // Launch help
        String url = ConfigFacade.getInstance().getChannelName();
        // The help metric is already logged at this point, even when the URL is null or empty and
        // nothing is launched.
        if (!TextUtils.isEmpty(url)) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // With a null context the intent is built but never started, and the method
                // returns quietly.
                if (context != null) {
                    context.startActivity(browserIntent);
                }
                return;
            } catch (ActivityNotFoundException e) {
                // No activity can handle the VIEW intent for this URL. The failure is only logged
                // and the user sees nothing.
                Logger.e(TAG, "Did not find a browser to launch helpURL");
            }
        }
    }

    private void refreshDeviceList() {
        // update device list
        if (deviceListView != null) {
            deviceListView.setDevices(DeviceCache.getInstance().getDeviceList());
            // update title and/or help button
            updateTitleAndHelp();
        }
    }

    /**
     * Picks one of two layouts by cached count. With 0 devices it uses the getNotice title,
     * getFooterText subtitle and the empty view, and shows help only if isSkipIntro is true. With,
     * say, 3 devices it uses the getBrand title, an empty subtitle and the list view, and hides
     * help unless isSecure is true. When a guard returns early, the button keeps whatever
     * visibility an earlier call left.
     */
    private void updateTitleAndHelp() {
        int deviceCount = DeviceCache.getInstance().getDeviceCount();
        if (deviceCount == 0) {
            String noDevicesTitle = ConfigFacade.getInstance().getNotice();
            String noDevicesSubTitle = ConfigFacade.getInstance().getFooterText();
            Logger.v(TAG, "No available devices - noDevicesTitle = " + noDevicesTitle  + " noDevicesSubTitle = " + noDevicesSubTitle);
            deviceListView.setTitleText(noDevicesTitle);
            deviceListView.setSubTitleText(noDevicesSubTitle);
            deviceListView.showNoDevicesView();

            boolean shouldShowHelp = ConfigFacade.getInstance().isSkipIntro();
            Logger.v(TAG, "shouldShowHelp = " + shouldShowHelp);
            if (!shouldShowHelp) {
                return;
            }
            Button helpButton = deviceListView.getHelpButton();
            if (helpButton != null) {
                helpButton.setVisibility(View.VISIBLE);
            }
        } else {
            String devicesTitle = ConfigFacade.getInstance().getBrand();
            deviceListView.setTitleText(devicesTitle);
            deviceListView.setSubTitleText("");
            deviceListView.showDevicesView();

            boolean shouldShowHelp = ConfigFacade.getInstance().isSecure();
            Logger.v(TAG, "shouldShowHelpOnAvailableDevices = " + shouldShowHelp);
            if (shouldShowHelp) {
                return;
            }
            Button helpButton = deviceListView.getHelpButton();
            if (helpButton != null) {
                helpButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setVolume(int volume) {

    }

    /**
     * Only shows a short toast; it does not refresh the device list.
     */
    @Override
    public void pause() {
        Toast.makeText(getActivity(), "Handle Wifi State changed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void resume() {
        // Logs the current count and rebuilds the list from DeviceCache, the same refresh onResume
        // performs.
        Logger.i(TAG, "External signal - Allowed device list changed with deviceCount = " + DeviceCache.getInstance().getDeviceCount());

        refreshDeviceList();
    }

    @Override
    public void release() {
        // Same refresh as resume(), differing only in the log message.
        Logger.i(TAG, "External signal - Device connection status changed with deviceCount = " + DeviceCache.getInstance().getDeviceCount()) ;

        refreshDeviceList();
    }
}
