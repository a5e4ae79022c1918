/*
 * A predicate matching references that point to the target or have been cleared.
 */
package app.lifecycle2

import java.lang.ref.WeakReference

class StaleRefFilter(val target: RegistryEntry) : (WeakReference<*>) -> Boolean {

    override fun invoke(ref: WeakReference<*>) = ref.get() == target || ref.get() == null
}
