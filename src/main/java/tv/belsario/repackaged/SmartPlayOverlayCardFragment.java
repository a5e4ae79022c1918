/*
 * Shows a card where the user picks a playback device. When its view is created, it picks header
 * texts based on whether the controller's play options came from a smart notification. It then
 * sets the number of visible rows from a string resource, adds the phone as a choice, attaches the
 * click listener and fills the list from DeviceCache. A click marks a selection. For a device
 * other than the local one, a launch-disabled message from config shows a dialog instead of
 * attaching the device. If the fragment is destroyed with no selection and the current request has
 * a callback, the requested video is handed to the phone player. pause, release, setVolume and
 * setLanguage do nothing.
 */
package tv.belsario.repackaged;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tv.belsario.R;
import tv.belsario.api.BelsarioContext;
import tv.belsario.api.BelsarioStatus;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.ui.presentations.views.BasePresentationView;
import tv.belsario.ui.presentations.views.DeviceListBottomSheetView;
import tv.belsario.ui.presentations.views.DeviceListView;
import tv.belsario.utils.Logger;

public class SmartPlayOverlayCardFragment extends BaseOverlayFragment<PlaybackContract.PlayerController>
                                        implements PlaybackContract.PlaybackControls {
    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private final String logTag = this.getClass().getSimpleName();


    private BasePresentationView presentationView;
    private DeviceListView deviceListView;

    /**
     * Set on every click, even when a dialog is shown and no device is attached, so onDestroy then
     * skips the phone fallback.
     */
    private boolean deviceSelected = false;

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // deviceListView is null until onViewCreated runs, so a resume call before then does
        // nothing. When the layout is a bottom sheet view, the bottom sheet gets the device list
        // instead of deviceListView.
        if (deviceListView != null) {
            if (presentationView instanceof DeviceListBottomSheetView) {
                ((DeviceListBottomSheetView) presentationView).setDevices(DeviceCache.getInstance().getDeviceList());
            } else {
                deviceListView.setDevices(DeviceCache.getInstance().getDeviceList());
            }
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void setVolume(int volume) {

    }

    public void setLanguage(String language) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MetricsLogger.logDeviceSelectionCardShown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.vzb_fragment_device_selection_smart_play_overlay, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!deviceSelected) {
            EntryPoint entryPoint = LayoutManager.getLayoutHelper().getCurrentWorkflow();
            // Each link must be non-null; with no request callback, closing the card plays
            // nothing.
            if (entryPoint != null && entryPoint.getRequest() != null && entryPoint.getRequest().getCallback() != null) {
                // If closing without selection, then open video on phone
                playOnPhone();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Get Views
        presentationView = (BasePresentationView) view.findViewById(R.id.vzb_overlay_layout);
        deviceListView = view.findViewById(R.id.device_list_view);


        // Apply Text Config
        PlaybackContract.PlayerController playerController = getController();

        // With no controller, the default header is used.
        if (playerController != null && playerController.getPlayOptions().isFromSmartNotification) {
            applySmartNotificationHeader();
        } else {
            applyDefaultHeader();
        }

        if (presentationView instanceof DeviceListBottomSheetView) {
            ((DeviceListBottomSheetView) presentationView).setHelpButtonHeight(0);
        }


        // Get value for max visible device option and pass into device list view
        float maxVisibleRowNumber = -1.0f;
        // Without a context, the view receives -1.0f instead of the configured row count.
        if (getContext() != null) {
            maxVisibleRowNumber = Float.parseFloat(getContext().getResources().getString(R.string.vzb_device_selection_overlay_collapsed_device_count));
        }
        deviceListView.setMaxNumberOfVisibleRow(maxVisibleRowNumber);


        // Apply phone device option
        deviceListView.setShowPhoneAsOption(true);
        // Set Device Select Listeners
        deviceListView.setOnDeviceClickListener(onDeviceClickListener);

        // Update device list
        resume();
    }

    @Override
    public String getCardName() {
        return "SMART_PLAY_DEVICE_SELECTION_OVERLAY_CARD";
    }



    private DeviceListView.OnDeviceClickListener onDeviceClickListener = new DeviceListView.OnDeviceClickListener() {
        @Override
        public void onDeviceClick(Device deviceInstance) {
            PlaybackContract.PlayerController playerController = getController();
            deviceSelected = true;

            // Before attaching, let's check if displaying an error is warranted
            Device localDevice = Device.getLocalDevice();

            boolean errorDisplayed = false;
            // The local device is compared with equals and skips the config check, so choosing the
            // phone always attaches.
            if (!localDevice.equals(deviceInstance)) {

                try {
                    // Any exception, such as a missing config entry or a null message, is printed
                    // and leaves errorDisplayed false, so the device is attached as if no message
                    // existed. An empty message also attaches.
                    String errorString = ConfigManager.getInstance().getScreenDeviceConfig(deviceInstance.getType().typeName).mLaunchDisabledErrorMessage;
                    if (!errorString.isEmpty()) {
                        showLaunchDisabledDialog(deviceInstance, errorString);
                        errorDisplayed = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!errorDisplayed) {
                // Attach device
                if (playerController != null) {
                    playerController.attachDevice(deviceInstance);
                }
            }
        }

        private void showLaunchDisabledDialog(Device deviceInstance, String errorString) {
            // The OK button has a null listener, so it only dismisses the dialog; the device stays
            // unattached.
            new AlertDialog.Builder(SmartPlayOverlayCardFragment.this.getContext())
                    .setTitle(deviceInstance.getType().displayName)
                    .setMessage(errorString)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }

    };




// Helper methods

    private void playOnPhone() {
        // Uses the video, position and autoplay flag stored by VideoSessionManager. Without a
        // video or its app data, it only logs.
        VideoInfo videoInfo = VideoSessionManager.getInstance().getRequestedVideo();

        if (videoInfo != null && videoInfo.getAppData() != null) {
            long positionInVideo = VideoSessionManager.getInstance().getRequestedPosition();
            boolean autoplay = VideoSessionManager.getInstance().isRequestedAutoPlay();

            MetricsLogger.logNewMobileView(videoInfo);

            // Store disconnect reason
            BelsarioStatus status = new BelsarioStatus();
            DeviceConnectionManager.ConnectionState state = InstanceHolder.getInstance().getState();


            if (state == DeviceConnectionManager.ConnectionState.PHONE_CONNECTED) {
                status = new BelsarioStatus(4);
            } else if (state == DeviceConnectionManager.ConnectionState.SCREEN_CONNECTED) {
                status = new BelsarioStatus(5);
            }

            Activity activity = LayoutManager.getStateManager().getActivity();

            BelsarioContext.getInstance().playOnPhone(activity,
                    videoInfo.getAppData(),
                    positionInVideo,
                    autoplay,
                    status,
                    null);
        } else {
            Logger.d(logTag, "RequestedVideo is null, nothing to play on phone.");
        }

    }

    private void applyDefaultHeader() {
        // The title comes from getActionUrl and the subtitle from getManufacturer, as read from
        // ConfigFacade.
        deviceListView.setTitleText(ConfigFacade.getInstance().getActionUrl());
        deviceListView.setSubTitleText(ConfigFacade.getInstance().getManufacturer());
    }

    private void applySmartNotificationHeader() {
        deviceListView.setTitleText(ConfigFacade.getInstance().getSelectDeviceText());
        deviceListView.setSubTitleText(ConfigFacade.getInstance().getCastPromptText());
    }

}
