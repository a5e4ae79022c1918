/*
 * Contract for a power controller: an availability check, an app launch by store id and app id,
 * and a power-state query reported through a Boolean callback.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;

public interface PowerControl {

  boolean isAvailable();
  void launchApp2(String appStoreId, String appId, ICommandCallback<Boolean> callback);
  void checkPowerState(ICommandCallback<Boolean> callback);

}
