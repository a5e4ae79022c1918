/*
 * Single callback through which discovery hands over an updated, non-null list of devices.
 */
package tv.belsario.homeos.discovery;

import java.util.List;

import org.jetbrains.annotations.NotNull;

abstract public interface HomeDiscoveryListener {
  void onDeviceListUpdate(@NotNull List<HomeDevice> devices);
}
