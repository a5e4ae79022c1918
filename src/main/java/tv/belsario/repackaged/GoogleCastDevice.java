/*
 * Turns a media-router route carrying a Google Cast device into a discovered-service record by
 * copying the CastDevice address, identity and model fields into inherited fields. getDeviceType
 * then classifies the record. If remote config allows a particular device type and filtering is
 * on, a record that matches the configured model filters is typed BAD_DEVICE. Otherwise model-name
 * substrings decide between three types.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;

import androidx.mediarouter.media.MediaRouter.RouteInfo;

import com.google.android.gms.cast.CastDevice;

import java.net.InetAddress;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.config.api.ConfigDBException;
import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.utils.JSONReader;
import tv.belsario.utils.Logger;

public class GoogleCastDevice extends SsdpInstance2 {
	public static final String TAG2 = "a6";

	// Remote Config Keys
	private static final String FILTER_ENABLED_KEY = "data.items.discoveryModule.scanners.googleCast.shouldFilterGooglecastOfVizioSmartcast";
	/**
	 * Config path for a JSON array of filters, each naming a property and a regex matcher. When it
	 * is absent, isVizioSmartcast uses its one built-in modelName filter.
	 */
	private static final String FILTERS_KEY = "data.items.discoveryModule.scanners.googleCast.vizioSmartcastFilters";

	// -----------------------------------------------------------
	// Data Model
	// -----------------------------------------------------------

	public RouteInfo connectionInfo = null;

	public CastDevice castDevice = null;

	/**
	 * Cast service port, which stays 0 unless set from a CastDevice.
	 */
	public int servicePort = 0;

	public GoogleCastDevice() {
		serviceType = DeviceService.GOOGLECAST;
	}

	@Override
	public String toLogString() {
		StringBuilder buf = new StringBuilder(super.toLogString());
		buf.append("\n[CastDevice     ] ").append(castDevice == null ? "" : castDevice.toString());
		buf.append("\n[IP Address     ] ").append(internalIp);
		buf.append("\n[Service Port   ] ").append(servicePort);
		buf.append("\n-----------------");

		return buf.toString();
	}

	@Override
	public String describe() {
		return super.describe() + " " + (castDevice == null ? "" : castDevice.toString());
	}

	/**
	 * ci must be non-null. When the route's extras hold no CastDevice, only serviceType is set and
	 * every other field keeps its default.
	 */
	public GoogleCastDevice(RouteInfo ci) {
		connectionInfo = ci;
		castDevice = CastDevice.getFromBundle(ci.getExtras());
		serviceType = DeviceService.GOOGLECAST;

		if (castDevice != null) {
			serviceUuid = castDevice.getDeviceId();
			// A missing address or an empty IP address string falls back to 0.0.0.0 below.
			InetAddress ipAddress = castDevice.getInetAddress();
			String ipAddrStr = ipAddress == null ? null : ipAddress.getHostAddress();

			Logger.i(TAG2, "hostAddress " + ipAddrStr);
			Logger.i(TAG2, "isOnLocalNetwork " + castDevice.isOnLocalNetwork());
			Logger.i(TAG2, "hasIPv4Address " + castDevice.hasIPv4Address());
			Logger.i(TAG2, "hasIPv6Address " + castDevice.hasIPv6Address());
			if (TextUtils.isEmpty(ipAddrStr)) {
				ipAddrStr = "0.0.0.0";
			}
			internalIp = ipAddrStr;
			mapId = internalIp;
			isOnLocalNetwork = castDevice.isOnLocalNetwork();
			hasIpv6 = castDevice.hasIPv6Address();
			deviceId = castDevice.getDeviceId();
			deviceVersion = castDevice.getDeviceVersion();
			friendlyName = castDevice.getFriendlyName();
			modelName = castDevice.getModelName();
			servicePort = castDevice.getServicePort();
		}
	}

	/**
	 * After the parent parses the JSON, the route, CastDevice and port are cleared, since none of
	 * them are restored from JSON.
	 */
	@Override
	public void fromJson(JSONObject json) {
		super.fromJson(json);
		try {
			connectionInfo = null;
			castDevice = null;
			servicePort = 0;
		} catch (Exception ex) {
			Logger.w(TAG2, "Could not convert JSON to SSDPInstance");
		}
	}

	/**
	 * Copies references, so both records share the same RouteInfo and CastDevice objects.
	 */
	public void copyFrom(GoogleCastDevice inService) {
		super.copyFrom(inService);
		connectionInfo = inService.connectionInfo;
		castDevice = inService.castDevice;
		servicePort = inService.servicePort;
	}

	/**
	 * Returns FALSE when building the default filter throws JSONException. Otherwise it returns
	 * the result of matching this record against the configured filters, or the default filters
	 * when none are configured.
	 */
	public Boolean isVizioSmartcast() {
		Boolean filtered = Boolean.FALSE;

		// define filter array
		try {
			JSONObject firstFilter = new JSONObject();
			firstFilter.put("property", "modelName");
			// Matches a capital letter, two digits, any run of lowercase letters or digits, a
			// hyphen, then a capital letter and a digit. For example, "A12x-B3" matches and
			// "A1-B3" does not.
			firstFilter.put("matcher", "^[A-Z][0-9][0-9]([a-z]|[0-9])*?-[A-Z][0-9]$");

			JSONArray defaultFilters = new JSONArray();
			defaultFilters.put(firstFilter);

			JSONArray filtersArray = JSONReader.getJSONArray(ConfigManager.getInstance().getJson(), FILTERS_KEY,
					defaultFilters);

			// filter device
			filtered = DeviceFilter.matchesServiceFilters(this, ScreenDeviceConfig.deserializeFilters(filtersArray));

		} catch (JSONException e) {
			Logger.e(TAG2, "JSON array while checking googlecast of vizio smartcast");
			Logger.wtf();
		}

		return filtered;
	}

	/**
	 * Config is checked first; a ConfigDBException skips filtering and falls through to the
	 * model-name checks. Those checks run in order, so a name containing both substrings gets the
	 * first type. modelName must be non-null here.
	 */
	@Override
	public DeviceType getDeviceType() {
		try {
			Set<String> allowedDevices = ConfigManager.getInstance().getAllowedDeviceSet();
			boolean vizioAllowed = allowedDevices != null && allowedDevices.contains(DeviceType.VIZIO_SMARTCAST.typeName);

			if (vizioAllowed) {

				// run filter only if shouldFilter is true
				boolean shouldFilterVizio = JSONReader.getBoolean(ConfigManager.getInstance().getJson(),
						FILTER_ENABLED_KEY, true);
				if (shouldFilterVizio) {
					Boolean vizioBadDevice = isVizioSmartcast();
					if (vizioBadDevice) {
						return DeviceType.BAD_DEVICE;
					}
				}
			}
		} catch (ConfigDBException e) {
			Logger.e("LOG_TAG", "Config is not active");
			Logger.wtf();
		}

		if (modelName.toLowerCase().contains("stream tv"))
			return DeviceType.VERIZON_STREAM_TV;
		else if (modelName.toLowerCase().contains("bravia"))
			return DeviceType.SONY_ANDROID_TV;
		else
			return DeviceType.CHROMECAST;
	}

}
