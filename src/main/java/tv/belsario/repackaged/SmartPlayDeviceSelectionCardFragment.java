/*
 * Shows a device selection card: the requested or current video's title and image, and a list of
 * devices from DeviceCache, with the phone included as an option. Clicking a device other than the
 * local one first looks up its type's config. A non-empty launch-disabled message shows an error
 * dialog and stops the selection; otherwise the device is handed to the player controller. The
 * list titles come from the smart-play config values when playback came from a smart notification,
 * and from the default titles otherwise.
 */
package tv.belsario.repackaged;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import tv.belsario.R;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.ui.presentations.views.DeviceListView;
import tv.belsario.ui.presentations.views.TitledImageView;

public class SmartPlayDeviceSelectionCardFragment extends BaseFragment<PlaybackContract.PlayerController> implements PlaybackContract.PlaybackControls {

    private TitledImageView titledImage;
    private DeviceListView deviceList;

    private DeviceListView.OnDeviceClickListener deviceClickListener = new DeviceListView.OnDeviceClickListener() {

        @Override
        public void onDeviceClick(Device device) {

            PlaybackContract.PlayerController controller = getController();

            // The local device never goes through the config check.
            if (!Device.getLocalDevice().equals(device)) {
                // Any failure during the lookup, such as missing config or a null message, is
                // printed and the code falls through to attaching the device.
                try {
                    ConfigManager configManager = ConfigManager.getInstance();
                    ScreenDeviceConfig screenDeviceConfig = configManager.getScreenDeviceConfig(device.getType().typeName);
                    String errorMsg = screenDeviceConfig.mLaunchDisabledErrorMessage;
                    // An empty message means launch is allowed for this device type.
                    if (!errorMsg.isEmpty()) {
                        showErrorDialog(device, errorMsg);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // With no controller attached, the click does nothing.
            if (controller != null) {
                controller.attachDevice(device);
            }
        }

        private void showErrorDialog(Device device, String errorMsg) {
            // The OK button has no listener, so it only closes the dialog and the device is not
            // attached.
            new AlertDialog.Builder(getContext())
                    .setTitle(device.getType().displayName)
                    .setMessage(errorMsg)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }

    };

    private void setDefaultTitles() {
        deviceList.setTitleText(ConfigFacade.getInstance().getDefaultTitle());
        deviceList.setSubTitleText(ConfigFacade.getInstance().getDefaultSubTitle());
    }
    private void setSmartPlayTitles() {
        deviceList.setTitleText(ConfigFacade.getInstance().getActionUrl());
        deviceList.setSubTitleText(ConfigFacade.getInstance().getManufacturer());
    }
    private void refreshDeviceList() {
        // resume and release can run before onViewCreated has set the list, so a null list is
        // skipped.
        if (deviceList != null) {
            deviceList.setDevices(DeviceCache.getInstance().getDeviceList());
        }
    }

    private void updateTitledImage() {
        // The requested video takes priority over the current one; when both are null, the card
        // keeps whatever it showed before.
        VideoInfo videoInfo = VideoSessionManager.getInstance().getRequestedVideo();
        VideoInfo currentVideoInfo = VideoSessionManager.getInstance().getCurrentVideo();
        if (videoInfo != null) {
            titledImage.setTitle(videoInfo.getTitle());
            titledImage.setSubTitle(videoInfo.getSubtitle());
            titledImage.loadImage(videoInfo.getImageUrl());
        } else if (currentVideoInfo != null) {
            titledImage.setTitle(currentVideoInfo.getTitle());
            titledImage.setSubTitle(currentVideoInfo.getSubtitle());
            titledImage.loadImage(currentVideoInfo.getImageUrl());
        }
    }

    @Override
    public void setVolume(int volume) {

    }

    //
    // Lifecycle methods
    //

    @Override
    public void pause() {

        Toast.makeText(getActivity(), "Implement on wifi status change", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void resume() {
        // resume and release both reload the list from DeviceCache.
        refreshDeviceList();
    }

    @Override
    public void release() {
        refreshDeviceList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logged once for each fragment creation, not on each resume.
        MetricsLogger.logDeviceSelectionCardShown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.vzb_fragment_device_selection_smart_play, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshDeviceList();
        updateTitledImage();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titledImage = (TitledImageView) view.findViewById(R.id.deviceSelection_titledImage);
        deviceList = (DeviceListView) view.findViewById(R.id.vzb_deviceSelection_devicesListView);
        deviceList.setOnDeviceClickListener(deviceClickListener);
        deviceList.setShowPhoneAsOption(true);

        // Phones show at most 2.5 visible rows, and other devices 4.5.
        if (UiUtils.isPhone(getActivity())) {
            deviceList.setMaxNumberOfVisibleRow(2.5F);
        } else {
            deviceList.setMaxNumberOfVisibleRow(4.5F);
        }

        PlaybackContract.PlayerController controller = getController();
        // A missing controller falls back to the default titles.
        if (controller != null && controller.getPlayOptions().isFromSmartNotification) {
            setSmartPlayTitles();
        } else {
            setDefaultTitles();
        }
    }

}
