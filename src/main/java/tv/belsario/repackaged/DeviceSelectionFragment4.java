/*
 * Shows the device picker card: the cached devices, a "this phone" row, a scanning indicator, an
 * error view, the current video's title and poster, and instruction text that follows the
 * connection state. Taps on a device, the phone row, retry and the scan timeout are all passed to
 * the presenter given through setPresenter. The presenter calls pause, resume, release and
 * setVolume to refresh the views. Visibility reads SharedFlag's enabled flag as "scanning" and
 * DeviceCache's contents as "has devices", and the scanning update clears that flag once devices
 * exist. onResume and onPause bracket discovery with shown and hidden calls, and onDestroy reports
 * the dismissal to the presenter.
 */
package tv.belsario.repackaged;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import util.MessageFormatter;
import tv.belsario.R;
import tv.belsario.ui.presentations.views.TelevisionView;
import tv.belsario.ui.presentations.views.BelsarioDeviceListScanningView;
import tv.belsario.ui.presentations.views.BelsarioDeviceSelectionErrorView;
import tv.belsario.ui.presentations.views.BelsarioDeviceSelectionPhoneView;
import tv.belsario.ui.presentations.views.BelsarioTVBundle;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * The UI to allow selection from a list of discovered and/or connected devices.
 */

public class DeviceSelectionFragment4 extends BaseFragment implements
        DeviceSelectionContract.DeviceSelectionView
{

    // ======================================================
    // Constants
    // ======================================================

    private static final String LOG_TAG = "u1";

    /**
     * Passed to scanningView.start in updateScanningView2 when scanning is on and the cache is
     * empty.
     */
    private static final int SCAN_TIMEOUT_SECS = 4;

    // ======================================================
    // Lifecycle
    // ======================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps fields such as presenter and scrolling across configuration
        // changes. Views are looked up again in onViewCreated each time.
        setRetainInstance(true);
        // Because the instance is retained, this metric is logged once per fragment creation, not
        // on every configuration change.
        MetricsLogger.logDeviceSelectionCardShown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.vzb_fragment_device_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views

        contentGroup = view.findViewById(R.id.vzb_deviceSelection_contentGroup);
        instructionTextView = view.findViewById(R.id.vzb_deviceSelection_instructionTextView);
        televisionView = view.findViewById(R.id.vzb_deviceSelection_televisionView);
        videoTitleTextView = view.findViewById(R.id.vzb_deviceSelection_videoTitleTextView);

        devicesGroup = view.findViewById(R.id.vzb_deviceSelection_devicesGroup);
        devicesListView = view.findViewById(R.id.vzb_deviceSelection_devicesListView);
        // The adapter starts with the cache's list at view creation. Later refreshes replace its
        // items through setItems in updateAll.
        deviceAdapter = DeviceAdapterFactory.create(getActivity(), devicesListView, getDevices(),
                R.style.Widget_Belsario_DeviceInfoView);

        // List View

        devicesListView.setAdapter(deviceAdapter);
        // The listener fields are set when the object is constructed, so they are non-null here.
        devicesListView.setOnItemClickListener(itemClickListener);
        devicesListView.setOnScrollListener(scrollListener);

        thisPhoneView = view.findViewById(R.id.vzb_deviceSelection_thisPhoneView);
        thisPhoneView.setOnClickListener(thisPhoneClickListener);

        scanningView = view.findViewById(R.id.vzb_deviceSelection_scanningForDevicesView);
        // When the scanning view's timeout finishes, scanTimeoutListener runs, which clears the
        // flag and attaches the local device.
        scanningView.setTimeoutOnFinishedRunnable(scanTimeoutListener);

        errorView = view.findViewById(R.id.vzb_deviceSelectionError_rootView);
        errorView.setOnButtonClickListener(errorRetryListener);

        // List and scanning visibility are set as soon as the views exist. onResume then fills in
        // the text, checkbox, poster and error state.
        updateScanningView2();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is paired with onBelsarioUIHidden in onPause; discovery counts the UI as shown for
        // each resume.
        DiscoveryManager.getInstance().onBelsarioUIShown();

        // updateAll returns early if the activity is gone. The title and poster are set after it,
        // and error or content visibility is decided last.
        updateAll();

        updateTitleAndPoster();

        updateContentVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the onBelsarioUIShown call in onResume, so each resume is balanced by a pause.
        DiscoveryManager.getInstance().onBelsarioUIHidden();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Let the presenter know

        DismissListener dismissListener = presenter;
        // presenter stays null if setPresenter was never called, and the dismissal callback is
        // then skipped. The assignment compiles only because the presenter type is a
        // DismissListener.
        if (dismissListener != null) {
            dismissListener.cardWasDismissed(this);
        }
    }

    // ======================================================
    // DeviceSelectionContract.DeviceSelectionView
    // ======================================================

    @Override
    public void pause() {
        // Refreshes the data and the error/content visibility, but leaves the scanning view alone.
        updateAll();

        updateContentVisibility();
    }

    @Override
    public void setVolume(int progress) {
        // progress is used as a list position to scroll to. The call does nothing before the list
        // view exists.
        if (devicesListView != null) {
            devicesListView.smoothScrollToPosition(progress);
        }
    }

    @Override
    public void release() {
        // Only refreshes the text, checkbox and items; visibility is left unchanged.
        updateAll();
    }

    @Override
    public void setPresenter(DeviceSelectionContract.DeviceSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void resume() {
        // The scanning update runs first because it may clear the flag that
        // updateContentVisibility reads. With the flag on and the cache empty, scanning starts,
        // the flag stays on, and content is shown rather than the error. With the flag on and one
        // device cached, scanning stops, the flag becomes false, and content is still shown
        // because a device exists.
        updateScanningView2();

        updateContentVisibility();

        updateAll();
    }

    // ======================================================
    // Helper
    // ======================================================

    private void updateTitleAndPoster() {

        // Only tablets get the phone icon set; the cast relies on televisionView being a
        // BelsarioTVBundle on tablets.
        if (UiUtils.isTablet(getActivity())) {
            ((BelsarioTVBundle) televisionView).setPhoneIcon(R.attr.vzb_appIcon);
        }

        // Falls back to the requested video when no video is current.
        VideoInfo currentVideo = VideoSessionManager.getInstance().getCurrentVideo();
        if (currentVideo == null) {
            currentVideo = VideoSessionManager.getInstance().getRequestedVideo();
        }
        // With neither video, the title is hidden and the poster is left as it was.
        if (currentVideo == null) {
            videoTitleTextView.setVisibility(View.GONE);
            return;
        }

        String posterUrl = currentVideo.getImageUrl();
        // The poster URL goes to televisionView. Only a true result switches it to idle, and a
        // failure is only logged.
        televisionView.sendCommand(posterUrl, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    televisionView.showIdle();
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.e(LOG_TAG, "Error setting poster image: " + error.getMessage());
            }
        });

        videoTitleTextView.setVisibility(View.VISIBLE);
        videoTitleTextView.setText(currentVideo.getTitle());
    }

    private void updateContentVisibility() {
        // The flag read here may already have been cleared by updateScanningView2.
        boolean isScanning = SharedFlag.getInstance().enabled;
        boolean hasDevices = DeviceCache.getInstance().getDeviceCount() > 0;
        // The error view shows only when there are no devices and no scan is running. A count of 0
        // with the flag off shows the error and hides both groups. A count of 0 with the flag on
        // shows the content, and the scanning view covers the empty list.
        if (!hasDevices && !isScanning) {
            errorView.setVisibility(View.VISIBLE);
            contentGroup.setVisibility(View.GONE);
            devicesGroup.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            contentGroup.setVisibility(View.VISIBLE);
            devicesGroup.setVisibility(View.VISIBLE);
        }
    }

    private ArrayList<Device> getDevices() {
        return DeviceCache.getInstance().getDeviceList();
    }

    private void updatePhoneCheckbox() {

        // "This Phone" is checked only if it is connected

        boolean connected = InstanceHolder.getInstance().isPhoneConnected();
        // The checkbox mirrors InstanceHolder's phone-connected state on each refresh; a tap does
        // not change it directly.
        thisPhoneView.setChecked(connected);
    }

    private void updateScanningView2() {
        boolean scanActive = SharedFlag.getInstance().enabled;
        boolean isEmpty = DeviceCache.getInstance().getDeviceList().isEmpty();
        Logger.d(LOG_TAG, "updateScanningView() " + scanActive + " && " + !isEmpty);
        // Scanning shows only while the flag is on and the list is empty. Any cached device, or
        // the flag being off, stops the scanning view and shows the list. It also clears the flag,
        // so later checks treat scanning as over until something sets the flag again.
        if (SharedFlag.getInstance().enabled && isEmpty) {
            devicesListView.setVisibility(View.GONE);
            scanningView.start(SCAN_TIMEOUT_SECS);
        } else {
            devicesListView.setVisibility(View.VISIBLE);
            scanningView.stop();

            SharedFlag.getInstance().enabled = false;
        }
    }

    private void updateInstructionText() {
        // Initial instruction text is a tap to watch on other screen instruction. If connected show connected to.
        DeviceConnectionManager.ConnectionState connectionState = InstanceHolder.getInstance().getState();
        // The default text depends on the device kind: a phone gets the tv-or-phone string, and
        // anything else gets the tv-or-tablet string.
        String instructionText = String.valueOf(UiUtils.isPhone(getActivity()) ?
                getResources().getText(R.string.vzb_device_selection_watch_on_tv_or_phone) :
                getResources().getText(R.string.vzb_device_selection_watch_on_tv_or_tablet));
        TelevisionView.ConnectionState uiState = TelevisionView.ConnectionState.DEFAULT;
        // Any state not listed keeps the default text and the DEFAULT UI state.
        switch (connectionState) {
            case SCREEN_POWER_ON_STARTED:
                // Powering on names the primary device, while the launching and connecting states
                // name the secondary device.
                instructionText = MessageFormatter.concat("Powering on ",
                        getPrimaryDevice().friendlyName);
                uiState = TelevisionView.ConnectionState.POWERING_ON_DEVICE;
                break;
            case SCREEN_SELECTED:
            case SCREEN_PAIRING_STARTED:
            case SCREEN_INSTALL_STARTED:
            case SCREEN_APP_LAUNCH_STARTED:
                instructionText = MessageFormatter.concat("Launching app on ",
                        getSecondaryDevice().friendlyName);
                uiState = TelevisionView.ConnectionState.CONNECTING_TO_DEVICE;
                break;
            case SCREEN_CONNECTION_STARTED:
                instructionText = MessageFormatter.concat("Connecting to ",
                        getSecondaryDevice().friendlyName);
                uiState = TelevisionView.ConnectionState.CONNECTING_TO_DEVICE;
                break;
            case SCREEN_CONNECTED:
                instructionText = MessageFormatter.concat("Connected to ",
                        getSecondaryDevice().friendlyName);
                uiState = TelevisionView.ConnectionState.CONNECTED;
                break;
        }
        // The UI state and the text are always applied together, so the television view and the
        // instruction line stay in step.
        televisionView.setUiState(uiState);
        instructionTextView.setText(instructionText);
    }

    private void updateAll() {
        // getResources and the device-kind check need an attached activity. Presenter callbacks
        // can arrive after detachment, so the refresh is skipped then.
        if (getActivity() == null) {
            return;
        }
        updateInstructionText();
        updatePhoneCheckbox();
        // The adapter gets a new list from the cache on each refresh.
        deviceAdapter.setItems(getDevices());
    }

    // ======================================================
    // Listeners
    // ======================================================

    private Runnable scanTimeoutListener = new Runnable() {

        @Override
        public void run() {
            // On timeout the scan counts as finished, and selection falls back to this phone by
            // attaching the local device.
            SharedFlag.getInstance().enabled = false;
            if (presenter != null) {
                presenter.attachDevice(Device.getLocalDevice());
            }
        }
    };

    private View.OnClickListener errorRetryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (presenter != null) {
                // Retry hands control to the presenter's play().
                presenter.play();
            }
        }
    };

    private View.OnClickListener thisPhoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (presenter != null) {
                // Tapping the phone row attaches the local device, the same device the scan
                // timeout uses.
                presenter.attachDevice(Device.getLocalDevice());
            }
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Don't fire selections when scrolling is happening

            if (scrolling) {
                // Taps that arrive while the list is not idle are dropped, so a fling does not
                // select a device.
                return;
            }
            // The adapter's items come from the device cache, so each item is cast to Device.
            Device deviceInstance = (Device) parent.getItemAtPosition(position);
            if (presenter != null) {
                presenter.attachDevice(deviceInstance);
            }
        }
    };

    /**
     * Written by scrollListener and read by itemClickListener. Both run as list-view callbacks on
     * the main thread.
     */
    private boolean scrolling;
    /**
     * The list is marked as scrolling while its scroll state is not idle; clicks are checked
     * against this flag.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView listView, int scrollState) {
            // Any state other than idle, such as touch scrolling or flinging, counts as scrolling.
            scrolling = scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
        }

        @Override
        public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount,
                int totalItemCount) {
            // The scrolling flag follows the scroll state only.
        }
    };

    private TelevisionView televisionView;

    private TextView videoTitleTextView;

    private TextView instructionTextView;

    private ViewGroup contentGroup;
    private ViewGroup devicesGroup;

    private ListView devicesListView;

    private BaseItemListAdapter deviceAdapter;

    private BelsarioDeviceListScanningView scanningView;

    private BelsarioDeviceSelectionPhoneView thisPhoneView;

    private BelsarioDeviceSelectionErrorView errorView;

    /**
     * Null until setPresenter is called. Every use in this class checks it for null first.
     */
    private DeviceSelectionContract.DeviceSelectionPresenter presenter;
}
