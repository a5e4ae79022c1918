package app.update;

import app.device.rpc.ActivityTracker;

import java.util.ArrayList;

/**
 * The discovery records the registrar announces (the local services explorers advertise), under a
 * version that counts the changes.
 */
public final class DiscoveryUpdate {
    public int version;
    public final ArrayList<ActivityTracker> records = new ArrayList<ActivityTracker>();

    public DiscoveryUpdate(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "DiscoveryUpdate{version=" + this.version + ", records=" + this.records + "}";
    }
}
