/*
 * Turns a colon-separated avahi service name into a record holding sid, uuid, hash and sequence.
 * parse throws only for a null or empty name, and returns null when the name does not split into
 * exactly four parts or a part fails validation. The getters and toString synchronize on the
 * record, matching the blocks other classes use when they read its fields.
 */
package mdns;

import app.connection.CardViewHelper;
import app.connection.WhisperLog;

/**
 * Record parsed from an avahi service name.
 */
public final class AvahiRecord {
    public String uuid;
    public String sid;
    public String hash;
    public int sequence;
    public String serviceName;
    public RecordState state;
    /**
     * parse never sets this, so a freshly parsed record reports false; the listener reads it under
     * the record's lock to skip names already resolved.
     */
    public boolean completed;

    public static enum RecordState {
	
        /**
         * Parsed basic attributes from service name.
         */
        COMPLETED,
        
        NEED_RESOLVE,
        
        NEED_CONNECT
        
    }

    
    public static AvahiRecord parse(String serviceName) {
    	
        // format: "<sid>:<uuid>:<hash>:<sequence>"
        
        if (CardViewHelper.isNullOrEmpty(serviceName)) {
            throw new IllegalArgumentException("Invalid avahi service name=" + serviceName);
        }

        AvahiRecord rc = null;

        String[] parsed = serviceName.split(":");
        // split drops trailing empty strings, so "a:b:c:" yields three parts and returns null,
        // while "a:b:c:5:6" yields five parts and also returns null.
        if (parsed == null || parsed.length != 4) {
            return rc;
        }

        int version;
        String prefix = parsed[3];// decode version here
        try {
            // A non-numeric sequence becomes -1, which fails the range check below, so the whole
            // record is rejected instead of being kept with a bad sequence.
            version = (int) Integer.parseInt(prefix);
        } catch (NumberFormatException e) {
            WhisperLog.logSevere("AndroidMdnsRecord", "Fail to parse version str=" + prefix, null);
            version = -1;
        }

        String sid = parsed[0];
        String uuid = parsed[1];
        String hash = parsed[2];

        // The sequence must lie in 0..999999 and no part may be empty, so "s:u:h:42" gives a
        // COMPLETED record with sequence 42, while "s::h:1" and "s:u:h:1000000" both return null.
        boolean valid = !CardViewHelper.isNullOrEmpty(sid) && !CardViewHelper.isNullOrEmpty(uuid) && !CardViewHelper.isNullOrEmpty(hash)
                && version < 1000000 && version >= 0;
        if (valid) {
            rc = new AvahiRecord();
            rc.state = RecordState.COMPLETED;
            rc.sid = sid;
            rc.uuid = uuid;
            rc.hash = hash;
            rc.sequence = version;
            rc.serviceName = serviceName;
        }
        return rc;
    }

    public synchronized String getUuid() {
        return this.uuid;
    }

   	@Override
    public synchronized String toString() {
        StringBuilder builder = new StringBuilder("avahi service name=");
        builder.append(serviceName);
        builder.append(" sid=");
        builder.append(this.sid);
        builder.append(" uuid=");
        builder.append(this.uuid);
        builder.append(" hash=");
        builder.append(this.hash);
        builder.append(" sequence=");
        builder.append(this.sequence);
        builder.append(" completed=");
        builder.append(this.completed);
        return builder.toString();
    }
}
