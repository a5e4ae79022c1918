/*
 * Turns the SDK's remote configuration into a home-page config and relays readiness or failure to
 * home-page listeners. The constructor registers a one-shot listener on the remote manager; when
 * that fires, it extracts the "homePage" object and the fetch interval, sets configReady and calls
 * notifyReady, which reports success only when a home-page object was found and failure otherwise.
 */
package app.taboola.config;

import android.content.pm.PackageInfo;

import app.taboola.common.ConfigListener;
import app.taboola.remote.ConfigKeys;
import app.taboola.remote.RemoteConfigManager;

import com.taboola.android.utils.d_2;
import com.taboola.android.utils.g_2;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public final class HomePageConfigManager {

	    public final String packageName;

	    public JSONObject homePageConfig;

	    public int fetchIntervalMinutes = 60;

	    public boolean configReady = false;

	    /**
	     * A concurrent queue, so a listener may remove itself while notifyReady or notifyFailure
	     * is iterating it.
	     */
	    public final ConcurrentLinkedQueue<HomePageConfigListener> listeners;

	    /**
	     * -1 means no status has been decided; HomePageStatusResolver writes 0 here and skips its
	     * lookup once it holds 0.
	     */
	    public int homePageStatus = -1;

	    public static final int DEFAULT_STATUS = 0;

	    public HomePageConfigManager(RemoteConfigManager taboolaConfiguration, PackageInfo packageInfo) {
		// Without PackageInfo the package name stays null, so app-id conditions can never match
		// it.
		if (packageInfo != null) {
		    this.packageName = packageInfo.packageName;
		} else {
		    this.packageName = null;
		}
		this.listeners = new ConcurrentLinkedQueue<>();
		ConfigListener globalInitListener = new ConfigListener() {
		    @Override
		    public final void onConfigReady() {
			g_2.b("c", "Config manager is ready, we can retrieve config from cache.");
			// Unregistering before reading makes this handler run once per manager.
			taboolaConfiguration.listeners.remove(this);
			JSONObject remoteConfig = taboolaConfiguration.config;
			if (remoteConfig != null) {
			    try {
				// optJSONObject gives null when "homePage" is missing or not an object; the catch
				// also leaves the field null.
				homePageConfig = remoteConfig.optJSONObject("homePage");
			    } catch (Exception e) {
				g_2.c("c", "remoteConfig" + " | " + e.getMessage());
				homePageConfig = null;
			    }
			    // The key comes from ConfigKeys; a missing or non-numeric value keeps the current
			    // interval, 60 unless changed earlier.
			    fetchIntervalMinutes = remoteConfig.optInt(ConfigKeys.keyFor(d_2.HP_CONFIG_FETCH_MIN_INTERVAL), fetchIntervalMinutes);
			}
			// Set even when the remote config is null; notifyReady then reports failure because
			// homePageConfig stays null.
			configReady = true;
			notifyReady();
		    }

		    @Override
		    public final void onConfigFailed(String reason) {
			notifyFailure(reason);
			taboolaConfiguration.listeners.remove(this);
		    }
		};
		taboolaConfiguration.listeners.add(globalInitListener);
	    }

	    /**
	     * Every queued listener receives the same reason, whether it came from the remote manager
	     * or from a missing home-page object.
	     */
	    public final void notifyFailure(String reason) {
		for (HomePageConfigListener listener : this.listeners) {
		    listener.onConfigFailed(reason);
		}
	    }

	    public final void notifyReady() {
		if (this.homePageConfig != null) {
		    for (HomePageConfigListener listener : this.listeners) {
			listener.onConfigReady();
		    }
		    return;
		}
		notifyFailure("Unable to extract HomePage config");
	    }

	}
