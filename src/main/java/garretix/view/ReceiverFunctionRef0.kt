package garretix.view

/**
 * Adapts the receiver's onFinished to a no-argument callback.
 */
class ReceiverFunctionRef0(val receiver: GarretixCallbacks) : () -> Unit {
    override fun invoke() {
        receiver.onFinished()
    }
}
