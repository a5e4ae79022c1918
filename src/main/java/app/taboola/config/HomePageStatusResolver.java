/*
 * Decides a home-page status once the home-page config is ready, and whether a cache is allocated
 * for it. The constructor registers a listener on HomePageConfigManager; on readiness it reads
 * monitor and debug state from the SDK, resolves a status from the config (a matching conditional
 * override first, else the default homePageStatus), writes it back only when it is 0, and sizes an
 * LRU cache when the status is positive and the kill switch is off. If the manager is already
 * ready, the constructor triggers that notification at once.
 */
package app.taboola.config;

import android.text.TextUtils;
import android.util.LruCache;

import app.taboola.common.CacheSizeCalculator;
import app.taboola.monitor.MonitorFeature;

import com.taboola.android.ITBLImpl;
import com.taboola.android.Taboola;
import com.taboola.android.utils.g_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomePageStatusResolver {
    public final HomePageConfigManager configManager;

    public static final int DEFAULT_STATUS = 0;

    public HomePageStatusResolver(HomePageConfigManager configManager) {
        new HashSet<>();
        this.configManager = configManager;

        HomePageConfigListener configListener = new HomePageConfigListener() {

            // Status pushes are ignored by this listener; it acts only on readiness.
            @Override
            public final void onStatusChanged(int newStatusValue) {

            }

            @Override
            public final void onConfigReady() {
                g_2.b("d", "Config manager is ready, we can retrieve config from cache.");
                // Removing itself first makes the work run once, and the concurrent queue allows
                // this during notifyReady's iteration.
                configManager.listeners.remove(this);
                HomePageConfigManager manager = HomePageStatusResolver.this.configManager;
                ITBLImpl taboolaImpl = Taboola.getTaboolaImpl();
                MonitorFeature unrestrictedRunMonitor = (MonitorFeature) taboolaImpl.getMonitorHelper().getFeature(11);
                int status = 0;
                // The config lookup runs when feature 11's monitor is active or debug mode 0 is
                // off; otherwise status becomes 2 and no config is read.
                if (unrestrictedRunMonitor != null && unrestrictedRunMonitor.active || !taboolaImpl.getDebugController().activeModes.contains(0)) {
                    // A stored status of 0 skips the lookup and leaves status at its initial 0.
                    if (manager.homePageStatus != 0) {
                        JSONObject homePageConfig = manager.homePageConfig;
                        if (homePageConfig == null) {
                            // No home-page config gives -1, which later blocks cache allocation.
                            status = -1;
                        } else {
                            Object statusValue;
                            // A conditional override matching this SDK version and/or app id replaces the default status.
                            lookup: {
                                // opt only checks that the key exists; if it holds a non-array,
                                // optJSONArray returns null and the default status is used.
                                if (homePageConfig.opt("conditionalOverride") != null) {
                                    JSONArray conditionals = manager.homePageConfig.optJSONArray("conditionalOverride");
                                    if (conditionals == null || conditionals.length() == 0) {
                                        g_2.g("c", "Conditionals are empty, returning default status");
                                        statusValue = manager.homePageConfig.opt("homePageStatus");
                                    } else {
                                        // The first matching entry wins; an entry that is not a
                                        // JSON object makes getJSONObject throw and is logged and
                                        // skipped.
                                        for (int index = 0; index < conditionals.length(); index++) {
                                            try {
                                                JSONObject conditional = conditionals.getJSONObject(index);
                                                String sdkVersion = conditional.optString("sdkv");
                                                String appId = conditional.optString("appid");
                                                boolean empty = TextUtils.isEmpty(appId);
                                                String packageName = manager.packageName;
                                                boolean matches;
                                                // optString yields "" for a missing field. Both
                                                // fields set means both must match, one set means
                                                // only that one is checked, and neither set never
                                                // matches; e.g. an appid equal to the package name
                                                // with no sdkv matches, but the same appid with sdkv
                                                // "4.0.7" does not.
                                                if (!empty && !TextUtils.isEmpty(sdkVersion)) {
                                                    if (sdkVersion.equals("4.0.8") && appId.equals(packageName)) {
                                                        matches = true;
                                                    } else {
                                                        matches = false;
                                                    }
                                                } else if (!TextUtils.isEmpty(appId)) {
                                                    matches = appId.equals(packageName);
                                                } else if (!TextUtils.isEmpty(sdkVersion)) {
                                                    matches = sdkVersion.equals("4.0.8");
                                                } else {
                                                    matches = false;
                                                }
                                                if (matches) {
                                                    g_2.b("c", "Found matching condition, override default state");
                                                    // A matching entry's own homePageStatus is used even
                                                    // if absent, in which case opt returns null and the
                                                    // status becomes -1.
                                                    statusValue = conditional.opt("homePageStatus");
                                                    break lookup;
                                                }
                                            } catch (Throwable e) {
                                                g_2.g("c", "Unable to get conditional checking next one");
                                            }
                                        }
                                        // Reached when no entry matched or every entry failed to
                                        // read.
                                        g_2.b("c", "unable to get conditional, returning default status");
                                        statusValue = manager.homePageConfig.opt("homePageStatus");
                                    }
                                } else {
                                    g_2.b("c", "unable to get conditional, returning default status");
                                    statusValue = manager.homePageConfig.opt("homePageStatus");
                                }
                            }
                            // A String is parsed ("2" gives 2, "on" gives -1), an Integer is used
                            // as is, and a missing value or any other type, such as the Double
                            // 1.5, gives -1.
                            if (statusValue != null) {
                                if (statusValue instanceof String) {
                                    try {
                                        status = Integer.parseInt((String) statusValue);
                                    } catch (Throwable e) {
                                        status = -1;
                                    }
                                } else if (statusValue instanceof Integer) {
                                    status = (Integer) statusValue;
                                } else {
                                    status = -1;
                                }
                            } else {
                                status = -1;
                            }
                            // Only 0 is written back, so only a 0 result lets a later resolution
                            // skip the lookup.
                            if (status == 0) {
                                manager.homePageStatus = status;
                            }
                        }
                    }
                } else {
                    status = 2;
                }
                // Cache space is allocated only for a positive status with the kill switch off,
                // e.g. status 2 from the debug branch; 0 and -1 fall through to the log below.
                if (!Taboola.getTaboolaImpl().isKillSwitchEnabled(null) && status > 0) {
                    // Assigns the shared static fraction before the size is calculated; the value
                    // is global, not per resolver.
                    CacheSizeCalculator.memoryFraction = 0.05F;
                    int cacheSize = CacheSizeCalculator.calculateCacheSize();
                    new LruCache<>(cacheSize);
                    return;
                }
                g_2.b("d", "HomePage isn't allowed to work, no cache allocation is performed");
            }

            @Override
            public final void onConfigFailed(String reason) {
                // A failed config only unregisters this listener; no status is computed and no
                // cache is allocated.
                configManager.listeners.remove(this);
            }
        };

        ConcurrentLinkedQueue<HomePageConfigListener> listenerList = configManager.listeners;
        if (!listenerList.contains(configListener)) {
            listenerList.add(configListener);
            // notifyReady goes to every queued listener, not just this one, so a resolver built
            // after readiness still runs its lookup.
            if (configManager.configReady) {
                configManager.notifyReady();
            }
            // A decided status, anything but -1, is pushed to every queued listener.
            if (configManager.homePageStatus != -1) {
                for (HomePageConfigListener listener : listenerList) {
                    listener.onStatusChanged(configManager.homePageStatus);
                }
            }
        }
    }
}
