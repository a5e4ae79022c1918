/*
 * Single-method callback with no arguments, invoked through onFinished.
 */
package app.nimbus;

public interface Listener {
  void onFinished();

}
