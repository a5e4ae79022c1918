/*
 * Decides whether a discovered SSDP service or a device passes regex filters, where each filter
 * map goes from an attribute key to a pattern. Every entry in a map must match, and keys the
 * switch does not know are ignored. isAllowedForService chooses which filters apply. If the device
 * type is in the config's allowed set, it uses the config's filter groups (a service passes when
 * any one group matches in full), or else the config's flat filter map, or else the caller's
 * default map. An entry whose check throws is logged and skipped, so it does not reject.
 */
package tv.belsario.repackaged;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.utils.Logger;

/**
 * Class to filter allowed device from the config
 */
public class DeviceFilter {

	private static final String TAG = "AllowedDeviceFilter";

	/**
	 * Keys recognised in filter maps; matchesDevice reads only the three name keys and ignores the
	 * rest.
	 */
	private static final String KEY_MANUFACTURER = "manufacturer";
	private static final String KEY_FRIENDLY_NAME = "friendlyName";
	private static final String KEY_MODEL_NAME = "modelName";
	private static final String KEY_MODEL_NUMBER = "modelNumber";
	private static final String KEY_INTERNAL_IP = "internalIP";
	private static final String KEY_IS_ON_LOCAL_NETWORK = "isOnLocalNetwork";
	private static final String KEY_HAS_IPV6 = "hasIPv6";

	/**
	 * String.matches needs the whole property to match, so "Samsung.*" matches "Samsung TV" but
	 * "Samsung" does not; a null on either side fails rather than throwing.
	 */
	public static boolean matchesPattern(String property, String pattern) {
		if (property == null || pattern == null) {
			Logger.w(TAG, "FOUND NULL text or matcher while matching regex");
			return false;
		}
		return property.matches(pattern);
	}

	/**
	 * Checks if the filters are satisfied by matching with the device attributes
	 */
	public static boolean matchesDevice(Map<String, String> deviceFilters,
			Device device) {

		// A null filter map matches every device.
		if (deviceFilters != null) {
			for (Map.Entry<String, String> filter : deviceFilters.entrySet()) {
				try {
					String key = filter.getKey();
					String pattern = filter.getValue();

					// A null key, a null device field or a bad regex throws here; the catch below
					// skips that entry and moves on, so it counts as a pass.
					switch (key) {
					case KEY_FRIENDLY_NAME: {
						if (!device.friendlyName.matches(pattern))
							return false;
						break;
					}
					case KEY_MODEL_NAME: {
						if (!device.modelName.matches(pattern))
							return false;
						break;
					}
					case KEY_MODEL_NUMBER: {
						if (!device.modelNumber.matches(pattern))
							return false;
						break;
					}
					}
				} catch (Exception e) {
					Logger.e(TAG, "Error checking device filter");
				}
			}
		}
		// Reached only when no entry rejected the device, which includes an empty map.
		return true;
	}

    /**
     * Combines several filter maps with AND: every map must pass matchesServiceFilters, and an
     * empty list passes.
     */
    private static boolean matchesAllFilters (SsdpInstance2 ssdpService, ArrayList<ConcurrentHashMap<String, String>> defaultInferDeviceFiltersList){
        for (Map<String,String> defaultInferDeviceFilters:defaultInferDeviceFiltersList){
            boolean res = DeviceFilter.matchesServiceFilters(ssdpService, defaultInferDeviceFilters);
            if(!res){
                return false;
            }
        }
        return true;
    }

	/**
	 * Checks if the filters are satisfied by matching with the device service
	 * attributes
	 * 
	 */
	public static boolean matchesServiceFilters(SsdpInstance2 ssdpService,
			Map<String, String> defaultInferDeviceFilters) {
		// Unlike matchesDevice, this needs a non-null map; a null map throws outside the try and
		// reaches the caller.
		for (Map.Entry<String, String> filter : defaultInferDeviceFilters
				.entrySet()) {
			try {
				String key = filter.getKey();
				String pattern = filter.getValue();

				switch (key) {
				case KEY_MANUFACTURER: {
					if (!matchesPattern(ssdpService.manufacturer, pattern))
						return false;
					break;
				}
				case KEY_FRIENDLY_NAME: {
					if (!matchesPattern(ssdpService.friendlyName, pattern))
						return false;
					break;
				}
				case KEY_MODEL_NAME: {
					if (!matchesPattern(ssdpService.modelName, pattern))
						return false;
					break;
				}
				case KEY_MODEL_NUMBER: {
					if (!matchesPattern(ssdpService.modelNumber, pattern))
						return false;
					break;
				}
				case KEY_INTERNAL_IP: {
					if (!matchesPattern(ssdpService.internalIp, pattern))
						return false;
					break;
				}
				case KEY_IS_ON_LOCAL_NETWORK: {
					// Booleans are compared by their text, so a pattern must be "true" or "false"
					// (or a regex over those); a null flag throws and the entry is skipped.
					if (!matchesPattern(ssdpService.isOnLocalNetwork.toString(),
							pattern))
						return false;
					break;
				}
				case KEY_HAS_IPV6: {
					if (!matchesPattern(ssdpService.hasIpv6.toString(),
							pattern))
						return false;
					break;
				}
				}
			} catch (Exception e) {
				Logger.e(TAG, "EXCEPTION while checking service filter");
			}
		}
		return true;
	}

	/**
	 * Checks if the given ssdp Service satisfies the default filters for the
	 * device type and that it is allowed by the config
	 * 
	 */
	public static boolean isAllowedForService(SsdpInstance2 ssdpService,
			DeviceType ssdpDeviceType,
			Map<String, String> defaultInferDeviceFilters) {
		Logger.v(TAG, "isServiceOfDeviceType " + ssdpDeviceType + " with default inferDeviceFilters " + defaultInferDeviceFilters);
			try {
				// If the config lookup throws, a warning is logged and the caller's default
				// filters are used.
				Set<String> allowedDeviceSet = ConfigManager.getInstance().getAllowedDeviceSet();
				// A type that is not in the allowed set is not rejected here; it only keeps the
				// default filters.
				if (allowedDeviceSet != null
						&& allowedDeviceSet
						.contains(ssdpDeviceType.typeName)) {

				    ScreenDeviceConfig screenDeviceConfig = ssdpDeviceType.getConfig();
					if (screenDeviceConfig != null) {
						ArrayList<ArrayList<ConcurrentHashMap<String, String>>> mutuallyExclusiveFilters = screenDeviceConfig.mMutuallyExclusiveFilters;
						if (mutuallyExclusiveFilters != null && mutuallyExclusiveFilters.size() > 0) {
							// evaluation is done at top level, should satisfy at least one
							Logger.v(TAG, "Use config inferDeviceFilters " + mutuallyExclusiveFilters);
							// Filter groups take priority over both the flat config map and the
							// defaults; a group with no maps matches anything.
							return matchesAnyFilterSet(ssdpService, mutuallyExclusiveFilters);
						}

						ConcurrentHashMap<String, String> inferDeviceFilters = screenDeviceConfig.mFilters;
						if (inferDeviceFilters != null && inferDeviceFilters.size() > 0) {
							Logger.v(TAG, "Use config inferDeviceFilters " + inferDeviceFilters);
							// The config map replaces the defaults entirely rather than merging
							// with them. Reassigning the parameter leaves the caller's map
							// untouched.
							defaultInferDeviceFilters = inferDeviceFilters;
						}
					}
				}
			} catch (Exception e) {
				Logger.w(TAG,
						"EXCEPTION in fetching allowedDeviceSet/screenDeviceConfig from config");
			}
        // The defaults must be non-null unless the config supplied filters.
        return matchesServiceFilters(ssdpService, defaultInferDeviceFilters);
	}

	/**
	 * Combines filter groups with OR, returning at the first group that matches in full; an empty
	 * outer list gives false.
	 */
	public static boolean matchesAnyFilterSet(SsdpInstance2 ssdpService, ArrayList<ArrayList<ConcurrentHashMap<String, String>>> inferDeviceFilters) {

		for (ArrayList<ConcurrentHashMap<String, String>> filters : inferDeviceFilters) {
			if (matchesAllFilters(ssdpService, filters)) {
				return true;
			}
		}

		return false;
	}
}
