package tv.belsario.homeos.discovery;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *  Core interface for discovering nearby HomeOS capable devices
 */
abstract public interface HomeDiscovery {

  /**
   * This interface is used to add and remove listener(s) for Home Discovery events
   * NOTE: You need to call removeHomeDiscoveryListener() to remove listeners
   */

  void addHomeDiscoveryListener(@NotNull HomeDiscoveryListener listener);

  /**
   * Listeners stay registered until passed here; removal matches the instance given to
   * addHomeDiscoveryListener, so keep that reference.
   */
  void removeHomeDiscoveryListener(@NotNull HomeDiscoveryListener listener);


  /**
   * There are both proactive and reactive methods for getting device list
   */
    // Proactive -- returns current list of devices
    @NotNull List<HomeDevice> getDevices();
}
