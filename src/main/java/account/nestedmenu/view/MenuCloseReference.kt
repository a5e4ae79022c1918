/*
 * Adapts the receiver's navigateBack into a zero-argument function.
 */
package account.nestedmenu.view

class MenuCloseReference(private val receiver: ClipGestureHandler) : () -> Unit {
    override fun invoke() {
        receiver.navigateBack()
    }
}
