package app.navigation6

import actions.NavigationMethod

/**
 * Bound-receiver adapter: hands out the receiver's reportError as a two-argument function.
 */
class ReceiverBindingFunction(private val receiver: NavigationMethod) :
  (String, (Any?) -> Unit) -> Unit {
  override fun invoke(entry: String, bucket: (Any?) -> Unit) {
    receiver.reportError(entry, bucket)
  }
}
