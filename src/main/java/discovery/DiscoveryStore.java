/*
 * Holds an in-memory map from device id to DeviceServicesRecord, seeded with the local device, and
 * saves service lists to the SQLite hashservices table keyed by a short hash. The constructor
 * schedules PurgeTask on the main scheduler to trim the map and table. Instance methods
 * synchronize on the store, and service maps inside a record are read or changed while also
 * holding that record's monitor. saveServices, computeHash and filterServices are static and do
 * not touch the map.
 */
package discovery;

import android.content.ContentValues;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import core.AppContext2;
import core.HashServicesProvider;
import app.device.rpc.ActivityTracker;
import app.device.rpc.DescriptionList;
import app.device.rpc.Device;
import app.cymeren.PlatformManager;
import hashstore.DatabaseHolder;
import support.LogMessageFormatter;
import app.connection.CardViewHelper;
import app.connection.DeviceUtils;
import app.connection.EncryptionUtil;
import app.connection.MessageParser;
import app.connection.ThreadUtils;
import app.connection.TimedRunnable;
import app.connection.WhisperLog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class DiscoveryStore {
    /**
     * Sorting by sid makes the hash independent of announcement order.
     */
    public static final ServiceIdComparator serviceIdOrder = new ServiceIdComparator();
    /**
     * Initial capacity matches the 300-record threshold at which PurgeTask starts removing
     * records.
     */
    public final HashMap<String, DeviceServicesRecord> entries = new HashMap<>(300);

    public static final class ServiceIdComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return ((ActivityTracker) first).sid.compareTo(((ActivityTracker) second).sid);
        }
    }

    public DiscoveryStore() {
        // Registers the local device first, so getAllServices and local-id lookups find it.
        this.entries.put(DeviceUtils.getLocalDeviceId(), new DeviceServicesRecord(null, DeviceUtils.getLocalDevice()));
        PurgeTask purgeTask = new PurgeTask(this);
        // 43200000 ms is 12 hours. The first run comes after one delay, and each later run starts
        // 12 hours after the previous run ends.
        TimedRunnable timedRunnable = new TimedRunnable(43200000L, "CYMEREN_MAIN_THREAD_TASK_TIME_TO_RUN_", "DiscoveryStore_purge", purgeTask, 43200000L);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        ThreadUtils.mainScheduler.scheduleWithFixedDelay(timedRunnable, 43200000L, 43200000L, timeUnit);
    }

    /**
     * An empty sid is rejected with a warning. For a known device only the service is added and
     * the device argument is not used. An unknown device gets a new record built from both
     * arguments.
     */
    public synchronized void putService(ActivityTracker description, Device device) {
        String deviceId = device.uuid;
        if (CardViewHelper.isNullOrEmpty(description.sid)) {
            WhisperLog.logWarning("DiscoveryStore", "Empty service id from " + deviceId + " is not supported", null);
        } else if (this.entries.containsKey(deviceId)) {
            ((DeviceServicesRecord) this.entries.get(deviceId)).addService(description);
        } else {
            DeviceServicesRecord deviceServicesRecord = new DeviceServicesRecord(description, device);
            this.entries.put(deviceId, deviceServicesRecord);
        }
    }

    public static void saveServices(String deviceId, List<ActivityTracker> services) {
        if (services == null || services.isEmpty()) {
            WhisperLog.logWarning("DiscoveryStore", "services is in valid, don't save to database", null);
            return;
        }
        // computeHash sorts the caller's list in place before hashing.
        String hash = computeHash(services);
        if (CardViewHelper.isNullOrEmpty(hash)) {
            WhisperLog.logSevere("DiscoveryStore", "services are not empty, but snapshot hash is empty", null);
            return;
        }
        WhisperLog.logFine("DiscoveryStore", LogMessageFormatter.concat("Adding hash ", hash, " for services from device ", deviceId), null);
        PlatformManager manager = AppContext2.getPlatformManager();
        long rowId = -1;
        // Without a platform manager, or with a null database holder, rowId stays -1 and the
        // failure is logged at the end.
        if (manager != null) {
            DatabaseHolder dbHolder = manager.getComponent(HashServicesProvider.class).getDatabaseHolder();
            if (dbHolder == null) {
                WhisperLog.logFine("DiscoveryStore", "hash service provider doesn't exist", null);
            } else {
                byte[] serialized = null;
                try {
                    // Serialization runs while holding MessageParser.readLock, and the finally
                    // releases it even if writing throws.
                    ReentrantLock lock = MessageParser.readLock;
                    lock.lock();
                    try {
                        DescriptionList descriptionList = new DescriptionList();
                        descriptionList.services = services;
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byteArrayOutputStream.reset();
                        // Writes the list with Thrift's compact protocol into an in-memory buffer.
                        descriptionList.write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(byteArrayOutputStream)));
                        serialized = byteArrayOutputStream.toByteArray();
                    } finally {
                        lock.unlock();
                    }
                } catch (org.apache.thrift.TException e) {
                    WhisperLog.logSevere("AndroidHashServicesProvider", "Failed to serialize services", e);
                }
                // A failed serialization was already logged and skips the insert
                if (serialized != null) {
                    SQLiteDatabase database = dbHolder.database;
                    if (database == null || CardViewHelper.isNullOrEmpty(hash)) {
                        WhisperLog.logSevere("AndroidHashServicesProvider", "Fail to add one entry, invalid arguments", null);
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("hash", hash);
                        contentValues.put("services", serialized);
                        try {
                            // rowId receives the inserted row id, or -1 if the insert failed.
                            rowId = database.insertWithOnConflict("hashservices", null, contentValues, 3);
                        } catch (SQLiteFullException e) {
                            // When the database is full, the table is dropped, recreated by
                            // onCreate, and the insert is tried once more. An exception from that
                            // retry leaves this method, because later catch clauses do not cover
                            // it.
                            WhisperLog.logSevere("AndroidHashServicesProvider", "Database is full, drop all the tables and recreate again", null);
                            database.execSQL("DROP TABLE IF EXISTS hashservices");
                            dbHolder.onCreate(database);
                            rowId = database.insertWithOnConflict("hashservices", null, contentValues, 3);
                        } catch (SQLiteConstraintException e) {
                            WhisperLog.logInfo("AndroidHashServicesProvider", "Insertion conflict hit, ignore. hash=" + hash, null);
                            // -2 marks an insert conflict, so the final check does not report it
                            // as a failure.
                            rowId = -2;
                        } catch (Exception e2) {
                            WhisperLog.logSevere("AndroidHashServicesProvider", "Unknown SQLite database exception", e2);
                        }
                    }
                }
            }
        }
        // Only -1 is reported. Row ids and the conflict marker -2 pass silently.
        if (rowId == -1) {
            WhisperLog.logSevere("DiscoveryStore", "Fail to save hash services pair into database", null);
        }
    }

    /**
     * Applies the same filter mask as mergeOne. A null list returns null, and order is kept.
     */
    public static ArrayList filterServices(Device device, List list) {
        if (list == null) {
            return null;
        }
        ArrayList filtered = new ArrayList();
        int filterMask = DeviceUtils.getFilterMask(device, DeviceUtils.getLocalDevice());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ActivityTracker description = (ActivityTracker) iterator.next();
            if (DeviceUtils.matchesFilter(description, filterMask)) {
                filtered.add(description);
            }
        }
        return filtered;
    }

    /**
     * A null or empty list gets the hash of an empty string. Otherwise the list is sorted in
     * place, its toString is hashed, and a result longer than 10 characters is cut to its first
     * 10.
     */
    public static String computeHash(List<ActivityTracker> list) {
        if (list == null || list.isEmpty()) {
            return EncryptionUtil.hashString("");
        }
        Collections.sort(list, serviceIdOrder);
        String hashString = EncryptionUtil.hashString(list.toString());
        int length = hashString.length();
        return hashString.substring(0, length > 10 ? 10 : length);
    }

    /**
     * The local id returns the local device directly. Otherwise an unknown id returns null, and a
     * known one returns a device only when explorers are not required or the record has an enabled
     * one.
     */
    public synchronized Device getService(String deviceId, boolean requireEnabled) {
        if (CardViewHelper.isNullOrEmpty(deviceId)) {
            return null;
        }
        if (deviceId.equals(DeviceUtils.getLocalDeviceId())) {
            return DeviceUtils.getLocalDevice();
        }
        DeviceServicesRecord entry = getEntry(deviceId);
        if (entry == null) {
            return null;
        }
        if ((requireEnabled && entry.hasEnabledExplorer()) || !requireEnabled) {
            return entry.getDeviceWhenEnabled(requireEnabled);
        }
        return null;
    }

    /**
     * Meant for walking store entries. A remote record must have an enabled explorer, while the
     * local id returns the local device regardless.
     */
    public synchronized Device getServiceFromEntry(Map.Entry entry) {
        if (entry == null) {
            return null;
        }
        String deviceId = (String) entry.getKey();
        DeviceServicesRecord deviceServicesRecord = (DeviceServicesRecord) entry.getValue();
        if (CardViewHelper.isNullOrEmpty(deviceId) || deviceServicesRecord == null) {
            return null;
        }
        if (DeviceUtils.getLocalDeviceId().equals(deviceId)) {
            return DeviceUtils.getLocalDevice();
        }
        if (!deviceServicesRecord.hasEnabledExplorer()) {
            return null;
        }
        return deviceServicesRecord.getDeviceWhenEnabled(true);
    }

    public synchronized DeviceServicesRecord getEntry(String deviceId) {
        return (DeviceServicesRecord) this.entries.get(deviceId);
    }

    public synchronized ActivityTracker getServiceById(String deviceId, String sid) {
        ActivityTracker description;
        DeviceServicesRecord entry = getEntry(deviceId);
        if (entry == null || !entry.hasEnabledExplorer()) {
            description = null;
        } else {
            // Reads under the record's monitor, as removeService does when it changes the same
            // map.
            synchronized (entry) {
                description = (ActivityTracker) entry.services.get(sid);
            }
        }
        return description;
    }

    public synchronized ArrayList getAllServices() {
        // Depends on the local record added in the constructor.
        return getEntry(DeviceUtils.getLocalDeviceId()).getAllServices();
    }

    public synchronized List<ActivityTracker> getServicesFor(String deviceId) {
        DeviceServicesRecord entry = getEntry(deviceId);
        if (entry != null) {
            // An unknown device gets Collections.EMPTY_LIST, which is immutable.
            return entry.getServicesToAdvertise();
        }
        return Collections.EMPTY_LIST;
    }

    public synchronized boolean removeService(String deviceId, String sid) {
        DeviceServicesRecord entry;
        entry = getEntry(deviceId);
        // A deviceId that is not in the store gives a null entry, and nothing is removed.
        if (entry == null) {
            return false;
        }
        // Checks and removes under the record's monitor. Returns false when the sid is not
        // present.
        synchronized (entry) {
            if (entry.services.containsKey(sid)) {
                entry.services.remove(sid);
            } else {
                return false;
            }
        }
        return true;
    }
}
