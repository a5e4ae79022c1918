/*
 * Shows the current device and its connection state in a card, reading both from the
 * InstanceHolder singleton. onCreateView inflates the layout, onViewCreated finds the status view
 * and wires its disconnect button, and onResume fills in the device and state. After that, refresh
 * updates only the state. A disconnect tap is forwarded to the attached controller's
 * onSessionEvent.
 */
package tv.belsario.repackaged;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tv.belsario.R;
import tv.belsario.ui.presentations.views.DeviceStatusView;

public class DeviceCardFragment extends BaseFragment<SessionListeners.SessionListener> implements SessionListeners.SessionListenerRegistry {

    private DeviceStatusView deviceStatusView;
    /**
     * The click is ignored when no controller is attached.
     */
    private View.OnClickListener disconnectClickListener = v -> {
        SessionListeners.SessionListener controller = getController();
        if (controller != null) {
            controller.onSessionEvent();
        }
    };

    @Override
    public void refresh() {
        // refresh can be called before onViewCreated has set deviceStatusView, so it does nothing
        // until the view exists.
        if (deviceStatusView != null) {
            deviceStatusView.setState(InstanceHolder.getInstance().getState());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vzb_fragment_device_card, container, false);
        return view;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onResume() {
        super.onResume();
        // There is no null check here because onViewCreated, which sets deviceStatusView, runs
        // before onResume for a fragment that has a view.
        deviceStatusView.setDevice(InstanceHolder.getInstance().getCurrentDevice());
        deviceStatusView.setState(InstanceHolder.getInstance().getState());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deviceStatusView = view.findViewById(R.id.deviceCard_device_status);
        deviceStatusView.setOnDisconnectionButtonClickListener(disconnectClickListener);
    }
}
