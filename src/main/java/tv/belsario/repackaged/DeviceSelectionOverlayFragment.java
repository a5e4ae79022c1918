/*
 * Shows the devices held in DeviceCache in a list overlay and forwards a tapped device to the
 * player controller's attachDevice. onViewCreated wires the list view, its click and help
 * listeners and the collapsed row count, then calls resume. resume, release and onResume all
 * re-read the cache through refreshDeviceList. updateOverlayContent switches title, subtitle,
 * empty or device state and help button visibility depending on whether the cache is empty. A
 * configured per-type error message can block a remote device and is shown in a dialog instead,
 * and the help button opens a configured URL in an external activity.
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
import tv.belsario.ui.presentations.views.BasePresentationView;
import tv.belsario.ui.presentations.views.DeviceListBottomSheetView;
import tv.belsario.ui.presentations.views.DeviceListView;
import tv.belsario.utils.Logger;

/**
 * Device selection overlay fragment that shows the list of available devices
 */
public class DeviceSelectionOverlayFragment extends BaseOverlayFragment<PlaybackContract.PlayerController>
        implements PlaybackContract.PlaybackControls {

    private static final String TAG = "d1";

    /**
     * Callback for when a device is selected, will initiate the device selection
     * by calling attachDevice
     */
    private DeviceListView.OnDeviceClickListener deviceClickListener = new DeviceListView.OnDeviceClickListener() {
        @Override
        public void onDeviceClick(Device deviceInstance) {
            // The controller is read at tap time; with no controller the tap does nothing beyond
            // the configuration check.
            PlaybackContract.PlayerController controller = getController();
            // Override device check with a custom message & forward the attach if allowed
            if (!Device.getLocalDevice().equals(deviceInstance)) {
                // Only non-local devices are checked: the device type's configKey selects a screen
                // config, and a non-empty launch-disabled message blocks the attach and is shown
                // instead; the local device always goes straight to attachDevice.
                try {
                    String deviceError = ConfigManager.getInstance().
                            getScreenDeviceConfig(deviceInstance.getType().configKey).mLaunchDisabledErrorMessage;
                    if (!deviceError.isEmpty()) {
                        showErrorDialog(deviceInstance, deviceError);
                        return;
                    }
                } catch (Exception e) {
                    // Any exception from the lookup or the emptiness check is printed, and the
                    // attach then goes ahead as if no message were configured.
                    e.printStackTrace();
                }
            }

            if (controller != null) {
                controller.attachDevice(deviceInstance);
            }
        }

        private void showErrorDialog(Device device, String error) {
            // Titled with the device type's display name, with only an OK button and no listener,
            // so closing it leaves the device unattached.
            new AlertDialog.Builder(getContext())
                    .setTitle(device.getType().displayName)
                    .setMessage(error)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }

    };

    private void launchHelpUrl(Context context) {
        MetricsLogger.logCastIconCardHelpTapped();

        // The value from getChannelName is treated as the help URL; a null or empty value makes
        // the tap do nothing beyond logging the metric.
        String helpUrl = ConfigFacade.getInstance().getChannelName();
        if (!TextUtils.isEmpty(helpUrl)) {
            // An ACTION_VIEW intent for the parsed URI goes to whichever activity handles it; when
            // none exists the exception is only logged, and a null context skips the launch.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(helpUrl));
                if (context != null) {
                    context.startActivity(i);
                }
            } catch (ActivityNotFoundException e) {
                Logger.e(TAG, "Did not find a browser to launch helpURL");
            }
        }
    }

    /**
     * Callback to handle when help is tapped
     */
    private View.OnClickListener helpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Takes the context from the clicked view; a null view is ignored.
            if (v != null) {
                launchHelp(DeviceSelectionOverlayFragment.this, v.getContext());
            }
        }
    };

    private DeviceListView deviceListView;
    private BasePresentationView overlayView;

    @Override
    public void pause() {
        // Shows a short toast only; the device list is not refreshed here.
        Toast.makeText(getActivity(), "Handle Wifi State changed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setVolume(int volume) {

    }

    @Override
    public void resume() {
        // resume and release both log the current cache size and push the list again;
        // onViewCreated also calls resume for the first fill.
        Logger.i(TAG, "External signal - Allowed device list changed with deviceCount = " + DeviceCache.getInstance().getDeviceCount());
        refreshDeviceList();
    }

    @Override
    public void release() {
        Logger.i(TAG, "External signal - Device connection status changed with deviceCount = " + DeviceCache.getInstance().getDeviceCount());
        refreshDeviceList();
    }


    /**
     * Invoked when the fragment is being created, logs that the device
     * selection card was shown
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MetricsLogger.logDeviceSelectionCardShown();
    }

    /**
     * Inflates the layout of the device selection overlay
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.vzb_fragment_device_selection_cast_button_overlay,
                container, false);

        return v;
    }

    @Override
    public String getCardName() {
        // A fixed card name, the same for every instance.
        return "CAST_ICON_DEVICE_SELECTION_OVERLAY_CARD";
    }


    /**
     * Refresh the device list (title and subtitle) in case of change in
     * device state
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.v(TAG, "External signal - onResume deviceCount = " +
                DeviceCache.getInstance().getDeviceCount());

        // Re-reads the cache on each resume, so devices found or lost while paused show up.
        refreshDeviceList();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState)
    {
        super.onViewCreated(v, savedInstanceState);

        overlayView = v.findViewById(R.id.vzb_overlay_layout);
        deviceListView = v.findViewById(R.id.device_list_view);

        // Get the headerText for the overlay
        String titleText = ConfigFacade.getInstance().getBrand();
        // These texts are provisional: the resume call below runs updateOverlayContent, which
        // replaces title and subtitle based on the device count.
        String noDevicesSubtitleText = ConfigFacade.getInstance().getFooterText();

        deviceListView.setTitleText(titleText);
        deviceListView.setSubTitleText(noDevicesSubtitleText);
        deviceListView.setOnDeviceClickListener(deviceClickListener);
        deviceListView.setShowPhoneAsOption(false);

        // Stays -1 when no context is attached; otherwise the row limit comes from a string
        // resource parsed as a float, so fractional values such as 2.5 parse as well.
        float collapsedCount = -1;
        if (getContext() != null) {
            String maxRowStr = getContext().getResources().getString(R.string.vzb_device_selection_overlay_collapsed_device_count);
            collapsedCount = Float.parseFloat(maxRowStr);
        }

        deviceListView.setMaxNumberOfVisibleRow(collapsedCount);

        resume();

        // Attach click listener to the help button
        boolean shouldShowHelp = ConfigFacade.getInstance().isFullscreen();
        Logger.v(TAG, "View created - shouldShowHelp = " + shouldShowHelp);

        // Help visibility is decided here from isFullscreen and again in updateOverlayContent,
        // which may hide the button when devices exist; its text and listener are set only here.
        if (shouldShowHelp) {
            Button helpButton = deviceListView.getHelpButton();
            if (helpButton != null) {
                helpButton.setVisibility(View.VISIBLE);
                helpButton.setText(ConfigFacade.getInstance().getTemplateName());
                helpButton.setOnClickListener(helpClickListener);
            }
        }
    }

    /**
     * Passes the current device list to the list view and updates the
     * overlay content
     */
    private void refreshDeviceList() {
        // Does nothing until onViewCreated has assigned the list view.
        if (deviceListView != null) {
            // Add this so that the list view is updated
            deviceListView.setDevices(DeviceCache.getInstance().getDeviceList());

            // Call this just to update the state for the header text
            updateOverlayContent();
        }
    }

    private void updateOverlayContent() {
        // Get the headerText for the overlay
        boolean showHelpButton = false;
        // For an empty cache this branch sets the no-devices title, subtitle and empty state; the
        // help button is only ever made visible here, never hidden.
        if (DeviceCache.getInstance().getDeviceCount() == 0) {
            //
            // No devices text
            //
            String noDevicesTitle = ConfigFacade.getInstance().getNotice();
            String noDevicesSubtitle = ConfigFacade.getInstance().getFooterText();
            Logger.v(TAG, "No available devices - noDevicesTitle = " + noDevicesTitle +
                " noDevicesSubTitle = " + noDevicesSubtitle);

            deviceListView.setTitleText(noDevicesTitle);
            deviceListView.setSubTitleText(noDevicesSubtitle);
            deviceListView.showEmptyState();

            // Show a help button if configured
            showHelpButton = ConfigFacade.getInstance().isFullscreen();
            Logger.v(TAG, "shouldShowHelp = " + showHelpButton);
            if (showHelpButton) {
                Button helpButton = deviceListView.getHelpButton();
                if (helpButton != null) {
                    helpButton.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //
            // Some devices are available
            //
            String devicesTitle = ConfigFacade.getInstance().getBrand();
            deviceListView.setTitleText(devicesTitle);
            deviceListView.setSubTitleText("");
            deviceListView.showDeviceState();

            // With devices present the help button is hidden unless isSecure returns true; this
            // branch never makes it visible, so otherwise it stays as earlier calls left it.
            showHelpButton = ConfigFacade.getInstance().isSecure();
            Logger.v(TAG, "shouldShowHelpOnAvailableDevices = " + showHelpButton);
            if (!showHelpButton) {
                Button helpButton = deviceListView.getHelpButton();
                if (helpButton != null) {
                    helpButton.setVisibility(View.GONE);
                }
            }
        }

        // Add this so that the list view is updated
        if (deviceListView != null) {
            // When the overlay root is a bottom sheet view the list goes to it; otherwise the list
            // view is given the list again.
            if (overlayView instanceof DeviceListBottomSheetView) {
                DeviceListBottomSheetView bottomSheetView = (DeviceListBottomSheetView) overlayView;
                bottomSheetView.setDevices(DeviceCache.getInstance().getDeviceList());
            }
            else {
                deviceListView.setDevices(DeviceCache.getInstance().getDeviceList());
            }
        }
    }

    /**
     * Static entry the help listener uses to reach the private launchHelpUrl on a given fragment.
     */
    static public void launchHelp(DeviceSelectionOverlayFragment fragment, Context context) {
        fragment.launchHelpUrl(context);
    }
}
