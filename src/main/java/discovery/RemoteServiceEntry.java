package discovery;

import app.device.rpc.ActivityTracker;

/**
 * A startable service that an app declares to the platform (the registrar keeps it by sid).
 */
public interface RemoteServiceEntry {

    ActivityTracker getDescription();

    String getAppId();

    String getPackageName();
}
