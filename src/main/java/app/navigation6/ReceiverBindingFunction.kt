/*
 * Adapts AppBridge.reportError into a plain function taking a string and a callback.
 */
package app.navigation6

import app.bridge3.AppBridge

class ReceiverBindingFunction(private val receiver: AppBridge) :
  (String, (Any?) -> Unit) -> Unit {
  override fun invoke(entry: String, bucket: (Any?) -> Unit) {
    receiver.reportError(entry, bucket)
  }
}
