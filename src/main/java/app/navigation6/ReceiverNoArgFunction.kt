package app.navigation6

import app.bridge3.AppBridge

/**
 * Bound-receiver adapter: hands out the [receiver]'s `clear()` as a `() -> Unit`.
 */
class ReceiverNoArgFunction(private val receiver: AppBridge) : () -> Unit {
  /**
   * Each call delegates to receiver.clear(); holds no state of its own.
   */
  override fun invoke() {
    receiver.clear()
  }
}
