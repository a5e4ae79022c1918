/*
 * Exposes one process-wide ConsentController through the companion object, which forwards every
 * call unchanged to a single ToolbarSdkImpl. The instance is reached lazily: the first forwarded
 * call reads ToolbarSdkInstanceHolder, whose initialisation constructs the ToolbarSdkImpl, and
 * later calls reuse it. Kotlin's default lazy is synchronized, so concurrent first calls still
 * share one instance.
 */
package app.consent6

import android.content.Context
import consent.ConsentState
import app.init.InitializationCallback
import app.logging.ErrorLogFunction

class ToolbarSdkHolder {

    companion object ToolbarSdkDelegate : ConsentController {
        /**
         * Resolved on first use, not when the companion is loaded.
         */
        private val instanceLazy: Lazy<ConsentController> = lazy { ToolbarSdkInstanceHolder.toolbarSdk }

        private val delegate: ConsentController
            get() {
                return instanceLazy.value
            }

        override fun initialize2(context: Context, publisherKeyValue: String, callback: InitializationCallback) {
            return delegate.initialize2(context, publisherKeyValue, callback)
        }

        override fun setCallback(consentInfo: ConsentState.CCPAConsent) {
            return delegate.setCallback(consentInfo)
        }

        override fun updateConsent(visible: Boolean, animate: Boolean) {
            return delegate.updateConsent(visible, animate)
        }

        override fun setListener(callback: ErrorLogFunction) {
            return delegate.setListener(callback)
        }

        override fun dismiss() {
            return delegate.dismiss()
        }

        override suspend fun loadConfig(): Boolean {
            return delegate.loadConfig()
        }
    }

    /**
     * A Kotlin object is initialised on first access, so ToolbarSdkImpl is built only when the
     * lazy delegate first reads it.
     */
    object ToolbarSdkInstanceHolder {
        val toolbarSdk: ToolbarSdkImpl = ToolbarSdkImpl()
    }

}
