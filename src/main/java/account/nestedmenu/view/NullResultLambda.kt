/*
 * Function that ignores its argument and always returns null.
 */
package account.nestedmenu.view

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = null
}
