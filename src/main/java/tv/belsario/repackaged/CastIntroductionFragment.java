/*
 * Overlay card that introduces casting. It lists discovered devices and lets the user pick one, or
 * press confirm to pick the first device in the device cache. Both paths go through
 * notifyDeviceSelected, which hands the device to the controller's onDeviceFound. The list is
 * filled from the cache once in onViewCreated, and again on every later onDevicesFound call.
 */
package tv.belsario.repackaged;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import tv.belsario.R;
import tv.belsario.ui.presentations.views.CastIntroductionView;
import tv.belsario.ui.presentations.views.DeviceListView;

/**
 * The controller is the DeviceListener that receives the chosen device.
 */
public class CastIntroductionFragment extends BaseOverlayFragment<DeviceDiscoveryListeners.DeviceListener>
        implements DeviceDiscoveryListeners.DeviceListListener {

    private CastIntroductionView castIntroView;

    @Override
    public void onDevicesFound(List<Device> devices) {
        // castIntroView is null until onViewCreated, so device lists that arrive earlier are
        // dropped; onViewCreated then reloads the list from the cache.
        if (castIntroView != null) {
            castIntroView.getDeviceListView().setDevices(devices);
        }
    }

    /**
     * Lets the listener fields reach the private selectDevice through an explicit fragment
     * reference.
     */
    public static void notifyDeviceSelected(CastIntroductionFragment fragment, Device device) {
        fragment.selectDevice(device);
    }

    private void selectDevice(Device device) {
        DeviceDiscoveryListeners.DeviceListener controller = getController();
        // With no controller attached, the selection is dropped without any report.
        if (controller != null) {
            controller.onDeviceFound(device);
        }
    }

    private final DeviceListView.OnDeviceClickListener deviceClickListener = new DeviceListView.OnDeviceClickListener() {
        @Override
        public void onDeviceClick(Device device) {
            notifyDeviceSelected(CastIntroductionFragment.this, device);
        }
    };

    private final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            List<Device> devices = DeviceCache.getInstance().getDeviceList();
            // When the cache is empty, confirm does nothing. With a cached list of [A, B], device
            // A is the one selected.
            if (!devices.isEmpty()) {
                Device firstDevice = devices.get(0);
                // Cast to first device discovered
                notifyDeviceSelected(CastIntroductionFragment.this, firstDevice);
            }
        }
    };

    @Override
    public String getCardName() {
        // This is the name that metrics records when this card is dismissed.
        return "CAST_INTRODUCTION_OVERLAY_CARD";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass must run first, because it finds the content view that setContentView
        // below depends on.
        super.onViewCreated(view, savedInstanceState);

        // The card layout is placed inside the overlay's content view, so the introduction view
        // can only be found after this call.
        setContentView(R.layout.vzb_fragment_cast_introduction_overlay);
        ConfigFacade configFacade = ConfigFacade.getInstance();

        // Process the views
        castIntroView = view.findViewById(R.id.vzb_castIntroduction_introduction_view);
        castIntroView.getHeaderStackView().getTitleTextView().setText(configFacade.getDeviceLabel());
        // SPANNABLE lets spans be applied to the headline text after it is set.
        castIntroView.getHeaderStackView().getSubTitleTextView().setText(configFacade.getHeadline(), TextView.BufferType.SPANNABLE);

        // Listen for device clicks and show the devices known so far
        castIntroView.getDeviceListView().setOnDeviceClickListener(deviceClickListener);
        // Shows the devices known so far, since any onDevicesFound call made before this point was
        // dropped.
        onDevicesFound(DeviceCache.getInstance().getDeviceList());

        // Confirm button casts to the first device
        castIntroView.getActionControlsView().getConfirmActionButton().setText(configFacade.getFooterLink());
        castIntroView.getActionControlsView().getConfirmActionButton().setOnClickListener(confirmClickListener);
    }
}
