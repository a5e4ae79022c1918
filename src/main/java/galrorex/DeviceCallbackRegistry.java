/*
 * Groups device callbacks by callback interface class and accepts only the classes given to the
 * constructor. registerCallback stores a deep copy in a per-class HashSet that is created on first
 * use. getCallbacks returns a snapshot of the set under DiscoveryTypes, and removeCallbacks prunes
 * entries across every class. Each of these methods holds the instance lock while it touches the
 * map.
 */
package galrorex;

import app.connection.CardViewHelper;
import app.connection.DeviceUtils;
import app.connection.WhisperLog;
import app.device.rpc.DeviceCallback;
import app.device.rpc.ActivityTracker;
import app.device.rpc.DiscoveryTypes;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class DeviceCallbackRegistry {
    /**
     * Maps a Class to a Set of DeviceCallback; a key with a null value means the class is
     * supported but has no callbacks yet.
     */
    public final HashMap callbacks = new HashMap();

    /**
     * An empty array leaves the map empty, so every later registration is rejected as unsupported.
     */
    public DeviceCallbackRegistry(Class<?>[] classes) {
        if (classes.length != 0) {
            for (Class<?> type : classes) {
                this.callbacks.put(type, null);
            }
        }
    }

    public final synchronized void registerCallback(Class cls, DeviceCallback deviceCallback) {
        WhisperLog.logInfo("DeviceCallbackRegistry", "Adding callback, type=" + cls.getName() + ", callback=" + DeviceUtils.toLogString(deviceCallback), null);
        boolean supported = true;
        if (!this.callbacks.containsKey(cls)) {
            WhisperLog.logFine("DeviceCallbackRegistry", "Input callback interface is not supported, callbackInterface=" + cls + ", deviceCallback=" + DeviceUtils.toLogString(deviceCallback), null);
            supported = false;
        }
        if (!supported) {
            WhisperLog.logFine("DeviceCallbackRegistry", "Invalid input parameters, skip addDeviceCallback", null);
        } else {
            Set set = (Set) this.callbacks.get(cls);
            if (set == null) {
                set = new HashSet();
                this.callbacks.put(cls, set);
            }
            set.add(deviceCallback.deepCopy());
        }
    }

    public final Set getCallbacks() {
        synchronized (this) {
            if (!this.callbacks.containsKey(DiscoveryTypes.class)) {
                return Collections.EMPTY_SET;
            }
            Set<DeviceCallback> set = (Set) this.callbacks.get(DiscoveryTypes.class);
            if (set == null || set.isEmpty()) {
                return Collections.EMPTY_SET;
            }
            WhisperLog.logFine("DeviceCallbackRegistry", "Interface=" + DiscoveryTypes.class.getName() + " has callbacks=" + set.size(), null);
            // Returns a new set, so the caller can iterate it after the lock is released and
            // changes to it do not reach the registry.
            return new HashSet(set);
        }
    }

    /**
     * Removes a callback when it has no callbackService, when its sid is null or empty, or when
     * str is non-empty and the sid contains it. For example, with str "abc", sid "xabcy" is
     * removed and sid "zzz" is kept; an empty str keeps every callback with a non-empty sid.
     */
    public final synchronized void removeCallbacks(String str) {
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            Class cls = (Class) entry.getKey();
            Set<DeviceCallback> set = (Set) entry.getValue();
            if (!(set == null)) {
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    DeviceCallback deviceCallback = (DeviceCallback) it.next();
                    ActivityTracker description;
                    if (deviceCallback.callbackService == null) {
                        description = null;
                    } else {
                        description = deviceCallback.callbackService;
                    }
                    if (description == null) {
                        WhisperLog.logInfo("DeviceCallbackRegistry", "Removing device callback, callbackInterface=" + (cls == null ? "null" : cls.getName()) + ", deviceCallback=" + DeviceUtils.toLogString(deviceCallback), null);
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while the set is being walked.
                        it.remove();
                    } else {
                        // Callbacks with a service id are kept unless the id contains the given filter
                        if (!CardViewHelper.isNullOrEmpty(description.sid) && (CardViewHelper.isNullOrEmpty(str) || !description.sid.contains(str))) {
                            continue;
                        }
                        WhisperLog.logInfo("DeviceCallbackRegistry", "Removing device callback, callbackInterface=" + (cls == null ? "null" : cls.getName()) + ", deviceCallback=" + DeviceUtils.toLogString(deviceCallback), null);
                        it.remove();
                    }
                }
            }
        }
    }
}
