/*
 * Carries the state of one network update through the handler chain, tagged with a transaction id.
 * It holds the last known info (current), the freshly observed info (new), and an updated info
 * that starts empty and is filled in by handlers. Three change flags start false; earlier handlers
 * set them and later ones read them. refreshCurrentNetworkInfo replaces the current info with a
 * copy of what the network manager reports now.
 */
package tv.belsario.environment.net.info;

import tv.belsario.environment.net.manager.INetworkManager;

/**
 * InternalNetworkInfo is an internal representation of NetworkInfo for business logic
 * related to network updates
 */
public class InternalNetworkInfo {

	private NetworkInfo currentNetworkInfo;
	private final NetworkInfo newNetworkInfo;
	private final NetworkInfo updatedNetworkInfo;

	private boolean isIpChanged;
	private boolean isWifiChanged;
	private boolean isConnectivityChanged;
	private final int transactionId;

	private final INetworkManager networkManager;

	public InternalNetworkInfo(int transaction, NetworkInfo currentNetworkInfo, NetworkInfo newNetworkInfo, INetworkManager nm) {
		this.transactionId = transaction;
		this.currentNetworkInfo = currentNetworkInfo;
		this.newNetworkInfo = newNetworkInfo;
		// Starts as type NONE, state DISCONNECTED and empty strings; handlers such as
		// WifiUpdateHandler write into it.
		this.updatedNetworkInfo = new NetworkInfo();
		this.networkManager = nm;
	}

	public NetworkInfo getCurrentNetworkInfo() {
		return currentNetworkInfo;
	}
	
	public NetworkInfo getNewNetworkInfo() {
		return newNetworkInfo;
	}
	
	public int getTransactionId() {
		return transactionId;
	}
	
	public NetworkInfo getUpdatedNetworkInfo() {
		return updatedNetworkInfo;
	}

	public boolean isConnectivityChanged() {
		return isConnectivityChanged;
	}

	public boolean isIpChanged() {
		return isIpChanged;
	}

	public boolean isWifiChanged() {
		return isWifiChanged;
	}

	public void refreshCurrentNetworkInfo() {
		// Copying means later edits to the manager's object do not leak into this transaction. The
		// manager and its returned info must be non-null.
		currentNetworkInfo = new NetworkInfo(networkManager.getNetworkInfo());
	}
	
	public void setConnectivityChanged(boolean isConnectivityChanged) {
		this.isConnectivityChanged = isConnectivityChanged;
	}

	public void setIpChanged(boolean isIpChanged) {
		this.isIpChanged = isIpChanged;
	}

	public void setWifiChanged(boolean isWifiChanged) {
		this.isWifiChanged = isWifiChanged;
	}

}
