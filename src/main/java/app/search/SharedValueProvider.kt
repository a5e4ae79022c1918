/*
 * Returns, on each call, the value read through A0.f_2.f().f.
 */
package app.search

@Suppress("EmptyFunctionBlock")
internal object SharedValueProvider : () -> Any {

    override fun invoke(): Any {
        return A0.f_2.f().f
    }
}
