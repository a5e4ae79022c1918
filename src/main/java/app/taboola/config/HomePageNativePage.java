/*
 * Native page that keeps home-page units keyed by name and placement names keyed by integer
 * alongside the base page's state. clear releases a stored unit's native unit, and
 * setPageExtraProperties filters the extra-property map before the base class sees it, withholding
 * the home-page fetch-interval key while passing all other keys through.
 */
package app.taboola.config;

import app.taboola.monitor.MonitorHelper;
import app.taboola.page.PageContext;
import app.taboola.remote.RemoteConfigManager;

import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.homepage.TBLHomePageUnit;
import com.taboola.android.tblnative.TBLNativePage;
import com.taboola.android.tblnative.TBLNativeUnit;
import com.taboola.android.utils.g_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class HomePageNativePage extends TBLNativePage {
    /**
     * Placement names by integer key; cleared together with homePageUnits.
     */
    public final HashMap<Integer, String> placementNames = new HashMap<>();
    /**
     * Home-page units by name; each may hold a native unit in its field a.
     */
    public final HashMap<String, TBLHomePageUnit> homePageUnits = new HashMap<>();

    public HomePageNativePage(TBLNetworkManager networkManager, RemoteConfigManager configManager, MonitorHelper monitorHelper,
            TBLPublisherInfo publisherInfo, TBLAdvertisingIdInfo advertisingIdInfo, PageContext pageContext) {
        super(networkManager, configManager, monitorHelper, publisherInfo, advertisingIdInfo, pageContext);
        new ConcurrentHashMap();
        throw null;
    }

    @Override
    public void clear() {
        // Only the first entry is visited; its native unit, if present, is cleared and the unit's
        // reference to it is dropped.
        Iterator<Map.Entry<String, TBLHomePageUnit>> iterator = this.homePageUnits.entrySet().iterator();
        // With no units stored, both maps are emptied together so placement names and units stay
        // in step.
        if (!iterator.hasNext()) {
            this.placementNames.clear();
            this.homePageUnits.clear();
            throw null;
        }
        TBLHomePageUnit homePageUnit = iterator.next().getValue();
        TBLNativeUnit tBLNativeUnit = homePageUnit.a;
        if (tBLNativeUnit != null) {
            tBLNativeUnit.clear();
            homePageUnit.a = null;
        }
        throw null;
    }

    @Override
    public TBLNativePage setPageExtraProperties(Map map) {
        // A null or empty map leaves the base properties untouched and still returns this page for
        // chaining.
        if (map != null) {
            if (!map.isEmpty()) {
                HashMap<String, String> hashMap = new HashMap<>();
                for (String next : (Set<String>) map.keySet()) {
                    String str = (String) map.get(next);
                    // Each key is resolved to a known extra property; the fetch-interval property
                    // is handled on its own and every other key is copied as is.
                    com.taboola.android.utils.d_2 extraProperty = com.taboola.android.utils.d_2.getExtraProperty(next);
                    switch (extraProperty) {
                        // Either path of the try ends in the catch's continue, so this key never
                        // reaches the map passed to the superclass; a value such as "abc" is
                        // logged with its raw text.
                        case HP_CONFIG_FETCH_MIN_INTERVAL:
                            try {
                                Integer.parseInt(str);
                                throw null;
                            } catch (Throwable th) {
                                g_2.d("b", "Failed to parse minimum interval, value is " + str, th);
                                continue;
                            }
                        default:
                            hashMap.put(next, str);
                            continue;
                    }
                }
                // Only the copied entries go to the superclass, in a new map; the caller's map is
                // left unchanged.
                super.setPageExtraProperties(hashMap);
            }
        }
        return this;
    }
}
