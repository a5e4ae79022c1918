/*
 * A function object that calls hideChip on the stored callbacks each time it is invoked.
 */
package garretix.view

class HideChipFunctionRef(val receiver: GarretixCallbacks) : () -> Unit {
    override fun invoke() {
        receiver.hideChip()
    }
}
