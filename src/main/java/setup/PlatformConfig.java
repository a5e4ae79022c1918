package setup;

import discovery.RemoteServiceEntry;
import discovery.ServiceLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * What the platform is configured with: the startable services apps declare, and the launchers
 * that start their apps.
 */
public final class PlatformConfig {
    public List<RemoteServiceEntry> services = new ArrayList<RemoteServiceEntry>();
    public List<ServiceLauncher> launchers = new ArrayList<ServiceLauncher>();
}
