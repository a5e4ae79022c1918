/*
 * Returns the global component's config each time it is invoked.
 */
package app.logging5

import common.ContentHelper

internal object ConfigProvider : () -> Any? {

    override fun invoke() = ContentHelper.getGlobalComponent().config
}
