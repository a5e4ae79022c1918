/*
 * A ResultListener that ignores every result it receives.
 */
package app.page.loading

import resources.BaseParcelable
import resources.ResultListener

object NoOpListener : ResultListener {
    override fun onResult(it: BaseParcelable) {
    }
}
