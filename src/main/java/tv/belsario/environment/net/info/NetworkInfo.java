/*
 * Holds one snapshot of a network connection: an int type, an int state, SSID, BSSID, internal and
 * external IP, and a session id. Static helpers map Android's android.net.NetworkInfo and
 * NetworkCapabilities values onto the class's own type and state codes, and map those codes to
 * names for logging. Equality covers type, state, SSID, BSSID and both IPs, while
 * connectionStateIsEqualTo compares only type and state. Instances are mutable, so every holder of
 * a shared instance sees each setter call.
 */
package tv.belsario.environment.net.info;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * NetworkInfo represents the current network info as observed by the network manager
 */
public class NetworkInfo {

	/**
	 * Type codes; NONE is also the result for any unrecognised Android type.
	 */
	public static final int NONE = 0;
	public static final int CELLULAR = 1;
	public static final int WIFI = 2;
	public static final int ETHERNET = 3;

	/**
	 * State codes share values with the type codes (DISCONNECTED and NONE are both 0), so the two
	 * kinds must not be mixed up.
	 */
	public static final int DISCONNECTED = 0;
	public static final int CONNECTING = 1;
	public static final int CONNECTED = 2;

	private int connectionType;
	private int connectionState;
	private String ssid;
	private String bssid;
	private String internalIpAddress;
	private String externalIpAddress;
	private String sessionId;
	
	/**
	 * Defaults to NONE/DISCONNECTED with empty strings, so equals and the string getters are
	 * usable without null checks.
	 */
	public NetworkInfo() {
		this(0,0,"","","","","");
	}

    /**
     * Field-by-field copy; strings are immutable, so later setters on either object do not affect
     * the other.
     */
    public NetworkInfo(NetworkInfo info) {
        this(info.connectionType, info.connectionState, info.ssid, info.bssid, info.internalIpAddress, info.externalIpAddress, info.sessionId);
    }
	
	public NetworkInfo(int connectionType, int connectionState, String ssid, String bssid,
			String internalIpAddress, String externalIpAddress, String sessionId) {
		super();
		this.connectionType = connectionType;
		this.connectionState = connectionState;
		this.ssid = ssid;
		this.bssid = bssid;
		this.internalIpAddress = internalIpAddress;
		this.externalIpAddress = externalIpAddress;
		this.sessionId = sessionId;
	}

	/**
	 * Gives CONNECTING only when the network is connecting but not yet connected; null or any
	 * other unconnected info maps to DISCONNECTED.
	 */
	public static int toConnectionState(android.net.NetworkInfo networkInfo) {
		if (networkInfo == null) {
			return DISCONNECTED;
		}
		else if (!networkInfo.isConnected()
				&& networkInfo.isConnectedOrConnecting()) {
			return CONNECTING;
		} else if (networkInfo.isConnected()) {
			return CONNECTED;
		} else {
			return DISCONNECTED;
		}
	}

	/**
	 * Capabilities give no in-between state: the INTERNET capability counts as CONNECTED, and
	 * anything else, including null, counts as DISCONNECTED.
	 */
	public static int toConnectionState(NetworkCapabilities networkCapabilities) {
		if (networkCapabilities == null) {
			return NetworkInfo.DISCONNECTED;
		}
		else if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
			return NetworkInfo.CONNECTED;
		}
		else {
			return NetworkInfo.DISCONNECTED;
		}
	}

	// Maps a NetworkCapabilities transport type to a connection type
	public static int toConnectionType(int transportType) {
		int connectionType;

		// Takes a single transport constant; any value other than the three listed maps to NONE.
		switch (transportType) {
		case NetworkCapabilities.TRANSPORT_CELLULAR:
			connectionType = CELLULAR;
			break;
		case NetworkCapabilities.TRANSPORT_WIFI:
			connectionType = WIFI;
			break;
		case NetworkCapabilities.TRANSPORT_ETHERNET:
			connectionType = ETHERNET;
			break;
		default:
			connectionType = NONE;
		}

		return connectionType;
	}

	public static int toConnectionType(android.net.NetworkInfo nwInfo) {
		if (nwInfo == null) {
			return NONE;
		}

		int connectionType;

		switch (nwInfo.getType()) {
		case ConnectivityManager.TYPE_MOBILE:
			connectionType = CELLULAR;
			break;
		case ConnectivityManager.TYPE_WIFI:
			connectionType = WIFI;
			break;
		case ConnectivityManager.TYPE_ETHERNET:
			connectionType = ETHERNET;
			break;
		default:
			connectionType = NONE;
		}

		return connectionType;
	}

	/**
	 * When several transports are present, WiFi wins over Ethernet and Ethernet over cellular;
	 * having none of them gives NONE.
	 */
	public static int toConnectionType(NetworkCapabilities networkCapabilities) {
		if (networkCapabilities == null) {
			return NONE;
		}

		int connectionType = NONE;
		if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
			connectionType = WIFI;
		}
		else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
			connectionType = ETHERNET;
		}
		else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
			connectionType = CELLULAR;
		}
		return connectionType;
	}

	/**
	 * Codes outside the known set render as "UNKNOWN" rather than throwing.
	 */
	public static String toConnectionStateString(int connectionState) {
		String connectionStateString;
		switch (connectionState) {
		case CONNECTED:
			connectionStateString = "CONNECTED";
			break;
		case CONNECTING:
			connectionStateString = "CONNECTING";
			break;
		case DISCONNECTED:
			connectionStateString = "DISCONNECTED";
			break;
		default:
			connectionStateString = "UNKNOWN";
		}
		return connectionStateString;
	}

	public static String toConnectionTypeString(int connectionType) {
		String connectionTypeString;
		switch (connectionType) {
		case NONE:
			connectionTypeString = "NONE";
			break;
		case ETHERNET:
			connectionTypeString = "ETHERNET";
			break;
		case CELLULAR:
			connectionTypeString = "CELLULAR";
			break;
		case WIFI:
			connectionTypeString = "WIFI";
			break;
		default:
			connectionTypeString = "UNKNOWN";
		}
		return connectionTypeString;
	}
	
	/**
	 * Ignores SSID, BSSID and addresses, so two different WiFi networks that are both connected
	 * compare equal here; null gives false.
	 */
	public boolean connectionStateIsEqualTo(NetworkInfo other) {
		if (other == null) {
			return false;
		}
		else {
			return (connectionType == other.connectionType
					&& connectionState == other.connectionState);
		}
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof NetworkInfo))
			return false;

		// Note - we ignore sessionId in this comparison
		
		NetworkInfo other = (NetworkInfo) obj;

		// Calls equals on this object's string fields, so they must be non-null; a null field on
		// the other object just gives false.
		return (connectionType == other.connectionType
				&& connectionState == other.connectionState
				&& ssid.equals(other.ssid)
				&& bssid.equals(other.bssid)
				&& internalIpAddress.equals(other.internalIpAddress) 
				&& externalIpAddress.equals(other.externalIpAddress));
	}

	public String getBssid() {
		return bssid;
	}

	public int getConnectionState() {
		return connectionState;
	}

	public String getConnectionStateString() {
		return toConnectionStateString(connectionState);
	}

	public int getConnectionType() {
		return connectionType;
	}

	public String getConnectionTypeString() {
		return toConnectionTypeString(connectionType);
	}

	public String getExternalIpAddress() {
		return externalIpAddress;
	}

	public String getInternalIpAddress() {
		return internalIpAddress;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getSsid() {
		return ssid;
	}

	public boolean isConnectedToCellularNetwork() {
		return ((CONNECTED == getConnectionState()) && (CELLULAR == getConnectionType()));
	}

	/**
	 * Local means WiFi or Ethernet; cellular and NONE are excluded even when connected.
	 */
	public boolean isConnectedToLocalNetwork() {
		return ((CONNECTED == getConnectionState()) && ((WIFI == getConnectionType()) || (ETHERNET == getConnectionType())));
	}

	public void setBssid(String bssid) {
		this.bssid = bssid;
	}

	public void setConnectionState(int connectionState) {
		this.connectionState = connectionState;
	}

	public void setConnectionType(int connectionType) {
		this.connectionType = connectionType;
	}

	public void setExternalIpAddress(String externalIpAddress) {
		this.externalIpAddress = externalIpAddress;
	}

	public void setInternalIpAddress(String internalIpAddress) {
		this.internalIpAddress = internalIpAddress;
	}
	
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	/**
	 * Used in log lines; prints the session id as well, unlike the fields that decide equality.
	 */
	@Override
	public String toString() {
		String connectionTypeString = getConnectionTypeString();
		String connectionStateString = getConnectionStateString();

		return "[type=" + connectionTypeString + ", state="
				+ connectionStateString + ", ssid=" + ssid + ", bssid=" + bssid
				+ ", in_ip=" + internalIpAddress
				+ ", ex_ip=" + externalIpAddress
				+ ", sid=" + sessionId
				+ "]";
	}
}
