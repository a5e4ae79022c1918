/*
 * A result listener that ignores every result it receives.
 */
package app.page.loading

import resources.BaseParcelable
import resources.ResultListener

object NoOpLogListener : ResultListener {
    override fun onResult(result: BaseParcelable) {}
}
