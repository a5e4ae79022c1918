/*
 * Holds avahi records in a raw HashMap keyed by service name, and every public method synchronizes
 * on the store. A record's own fields are read inside that record's lock, so the store lock is
 * always taken first and the record lock second.
 */
package mdns;

import app.connection.CardViewHelper;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Collection of avahi records keyed by service name.
 */
public final class AvahiRecordStore {

    public HashMap records;
    
    public AvahiRecordStore() {
        records = new HashMap();
    }

    public synchronized AvahiRecord getRecord(String name) {
        return (AvahiRecord) records.get(name);
    }

    /**
     * Scans every record and returns the first whose uuid and sid both match. It returns null when
     * either argument is null or empty, or when nothing matches.
     */
    public synchronized AvahiRecord findRecord(String sid, String uuid) {
        if (CardViewHelper.isNullOrEmpty(uuid) || CardViewHelper.isNullOrEmpty(sid)) {
            return null;
        }
        AvahiRecord rc = null;
        for (Iterator iterator = records.values().iterator(); iterator.hasNext();) {
            AvahiRecord entry = (AvahiRecord) iterator.next();
            if (uuid.equals(entry.getUuid())) {
                String entrySid;
                synchronized (entry) {
                    entrySid = entry.sid;
                }
                if (sid.equals(entrySid)) {
                    rc = entry;
                    break;
                }
            }
        }

        return rc;
    }

    /**
     * Removes the entry under the old record's service name, then stores the new record under its
     * own name; when both names are equal, this simply overwrites that slot.
     */
    public synchronized void replaceRecord(AvahiRecord oldEntry, AvahiRecord newEntry) {
        String oldName;
        synchronized (oldEntry) {
            oldName = oldEntry.serviceName;
        }
        records.remove(oldName);
        String newName;
        synchronized (newEntry) {
            newName = newEntry.serviceName;
        }
        records.put(newName, newEntry);
    }

}
