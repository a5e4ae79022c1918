/*
 * Implements StringListener with a handler that ignores every message.
 */
package app.analytics12

class EmptyActionListener : StringListener {
    override fun onMessage(actionName: String) {}
}
