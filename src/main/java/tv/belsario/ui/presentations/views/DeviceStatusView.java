package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import tv.belsario.repackaged.ConfigFacade;
import tv.belsario.repackaged.Device;
import tv.belsario.repackaged.DeviceConnectionManager;

/**
 * Shows the device a session is on, the state of its connection (texts from the device status
 * card config) and a button to disconnect from it. While a video plays the status line is
 * hidden; the disconnect button shows only while the screen is connected.
 */
public class DeviceStatusView extends LinearLayout {

    private final DeviceInfoView deviceInfoView;
    private final BelsarioTextView statusTextView;
    private final Button disconnectButton;
    private DeviceConnectionManager.ConnectionState state = DeviceConnectionManager.ConnectionState.NONE;
    private boolean playingVideo;

    public DeviceStatusView(Context context) {
        this(context, null);
    }

    public DeviceStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        deviceInfoView = new DeviceInfoView(context);
        addView(deviceInfoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        statusTextView = new BelsarioTextView(context);
        addView(statusTextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        disconnectButton = new Button(context);
        disconnectButton.setText(ConfigFacade.getInstance().getCancelLabel());
        addView(disconnectButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public void setDevice(Device device) {
        deviceInfoView.setDevice(device);
    }

    public void setState(DeviceConnectionManager.ConnectionState state) {
        this.state = state;
        refresh();
    }

    public void setIsPlayingVideo(boolean playingVideo) {
        this.playingVideo = playingVideo;
        refresh();
    }

    public void setOnDisconnectionButtonClickListener(OnClickListener listener) {
        disconnectButton.setOnClickListener(listener);
    }

    /**
     * The unextended player card lays the status out in one row.
     */
    public void setUnextended(boolean unextended) {
        setOrientation(unextended ? HORIZONTAL : VERTICAL);
    }

    /**
     * Collapsed, only the status and the button show.
     */
    public void setExpanded(boolean expanded) {
        deviceInfoView.setVisibility(expanded ? VISIBLE : GONE);
    }

    private void refresh() {
        String statusText = getStatusText(state);
        statusTextView.setText(statusText);
        statusTextView.setVisibility(playingVideo || statusText == null ? GONE : VISIBLE);
        disconnectButton.setVisibility(state == DeviceConnectionManager.ConnectionState.SCREEN_CONNECTED ? VISIBLE : GONE);
    }

    private static String getStatusText(DeviceConnectionManager.ConnectionState state) {
        ConfigFacade config = ConfigFacade.getInstance();
        switch (state) {
            case SCREEN_CONNECTED:
                return config.getConnectedText();
            case SCREEN_SELECTED:
                return config.getDeviceId();
            case SCREEN_POWER_ON_STARTED:
                return config.getPoweringOnText();
            case SCREEN_PAIRING_STARTED:
                return config.getAppName();
            case SCREEN_INSTALL_STARTED:
                return config.getTermsText();
            case SCREEN_CONNECTION_STARTED:
                return config.getPrivacyText();
            case SCREEN_APP_LAUNCH_STARTED:
                return config.getDeviceModel();
            case DISCONNECTED:
                return config.getDeviceName();
            default:
                return null;
        }
    }
}
