/*
 * Dispatches on sslModuleIndex. Index 0 wraps a ContractMarker in a GetClipUseCase, and index 1
 * wraps a CoroutineScope in an EventChannel. Any other value returns a newly initialised TLS
 * SSLContext. The secondary constructor fixes the index at 2, so instances built through it always
 * take the TLS path.
 */
package app.clips.factory

import android.content.Context
import app.contract.ContractMarker
import app.di3.SslModule
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineScope
import ui.common.EventChannel

/** Provider whose [sslModuleIndex] selects the binding it creates; index 2 builds a default TLS context. */
class SslContextProvider(
    private val appModuleProvider: dagger.internal.Provider<*>,
    private val sslModuleIndex: Int
) : dagger.internal.Provider<Any> {

    /**
     * The SslModule argument is never read; it only selects this overload.
     */
    constructor(
        sslModule: SslModule,
        appModuleProvider: dagger.internal.Provider<*>
    ) : this(appModuleProvider, 2)

    override fun get(): Any {

        return when (sslModuleIndex) {
            0 -> {
                val s = appModuleProvider.get() as ContractMarker

                GetClipUseCase(s)
            }
            1 -> {
                val scope = appModuleProvider.get() as CoroutineScope

                EventChannel(scope)
            }
            else -> {
                // The Context is fetched and cast, so a wrong type throws, but the TLS context is
                // built without it.
                val appContext = appModuleProvider.get() as Context

                // Throws NoSuchAlgorithmException if no installed security provider supports TLS.
                val sslContext = SSLContext.getInstance("TLS")
                // Passing nulls makes JSSE use the highest-priority installed key managers and
                // trust managers and a default SecureRandom.
                sslContext.init(null, null, null)
                sslContext
            }
        }
    }
}
