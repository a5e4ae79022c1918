/*
 * A function object that calls onFinished on the stored callbacks each time it is invoked.
 */
package garretix.view

class OnFinishedFunctionRef(val receiver: GarretixCallbacks) : () -> Unit {
    override fun invoke() {
        receiver.onFinished()
    }
}
