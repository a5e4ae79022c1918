package tv.belsario.repackaged;

import tv.belsario.api.SmartPlayCardVisibility;
import tv.belsario.api.SmartPlayOptions;
import tv.belsario.environment.Environment;

/**
 * Start-up flow step that picks the next state from network state, the skip option and the device
 * count, then finishes.
 */
public class AutoConnectCommand extends DismissableCardFlow {
	
	public AutoConnectCommand(HierarchicalState parent) {
		
		super(parent);
		
	}
	
	/**
	 * The local device is recorded as the connected device before moving on, so the auth check
	 * state can see it.
	 */
	private void finishAndNotify() {
		
		// 1. Set a local single connected device
		InstanceHolder.getInstance().selectDevice(Device.getLocalDevice());
		
		// 2. Mark the get valid state to determine what's next
		onFinish(new UserAuthCheckState(this));
		
	}
	
	public void finishAfterDiscovery() {
	
		finishAndNotify();
		
	}

	public void finishNoNetwork() {
		
		finishAndNotify();
		
	}
	
	public void finishWithoutAction() {
		
		onFinish();
		
	}
	
	
	// ----------------------------------------------------------------------
	// Present
	// ----------------------------------------------------------------------
	
	@Override
	public boolean start() {
		
		if (!super.start()) {
			return false;
		}
		
		// 1. Decisions based on network state
		if (!Environment.isConnectedToLocalNetwork()) {
			finishNoNetwork();
			return true;
		}
		
		// 2. If skipping is enabled for this flow, finish without action
		SmartPlayOptions options = LayoutManager.getLayoutHelper().getWorkflowFor(this).getSmartPlayOptions();
		if (options != null && options.smartPlayCardVisibility == SmartPlayCardVisibility.SmartPlayCardVisibilityForceHide) {
			onFinish();
			return true;
		}
		
		// 3. Decisions based on number of device discoveres
		if (DeviceCache.getInstance().getDeviceCount() == 0) {
			finishAfterDiscovery();
			return true;
		}
		
		// One or more devices found: finish with no device set.
		finishWithoutAction();
		return true;
		
	}
	
}
