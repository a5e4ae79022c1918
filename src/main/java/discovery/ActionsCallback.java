package discovery;

import app.device.rpc.ActivityTracker;
import app.update.DiscoveryUpdate;

import java.util.List;

/**
 * The registrar's announcement state: the current discovery update and whether it changed since it
 * was last announced. Callers lock it around changes.
 */
public final class ActionsCallback {
    public DiscoveryUpdate update;
    public boolean stateDirty;

    public synchronized DiscoveryUpdate getUpdate() {
        return this.update;
    }

    /**
     * Adds the services to the update's records (a service with a known sid replaces the old one);
     * returns whether anything changed, which then needs a new announcement.
     */
    public synchronized boolean updateServices(List<ActivityTracker> services) {
        boolean changed = false;
        for (ActivityTracker service : services) {
            int found = -1;
            for (int i = 0; i < this.update.records.size(); i++) {
                if (this.update.records.get(i).sid.equals(service.sid)) {
                    found = i;
                }
            }
            if (found < 0) {
                this.update.records.add(service);
                changed = true;
            } else if (!this.update.records.get(found).matchesDescription(service)) {
                this.update.records.set(found, service);
                changed = true;
            }
        }
        if (changed) {
            this.update.version++;
            this.stateDirty = true;
        }
        return changed;
    }
}
