/*
 * Contract for a pairing step that reports a boolean through a callback, with an enabled flag and
 * a priority.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;

public interface PairingCommandHandler {

  void runWith(final String deviceSerial, final ICommandCallback<Boolean> callback);
  void run2(final ICommandCallback<Boolean> callback);

  boolean isEnabled();

  int getPriority();
}
