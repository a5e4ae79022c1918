/*
 * Sealed set of infobar states; EmptyInfobar has a blank, non-dismissible message and CtaInfobar
 * is always dismissible.
 */
package infobar

sealed class InfobarModel(val message: String, val dismissible: Boolean) {

    object EmptyInfobar : InfobarModel("", false)

    class MessageInfobar(message: String, dismissible: Boolean) : InfobarModel(message, dismissible)

    class CtaInfobar(message: String, val cta: String) : InfobarModel(message, true)
}
