/*
 * Supplies a ScopeHandle built from one fixed tag through a shared instance.
 */
package app.sharing

import app.page.loading.ScopeHandle

class ShareTagProvider : () -> ScopeHandle {

    override fun invoke() = ScopeHandle(BROADCAST_LOGGING_TAG)

    companion object {
        const val BROADCAST_LOGGING_TAG = "ShareStoryBroadcastReceiver"

        val instance = ShareTagProvider()
    }
}
