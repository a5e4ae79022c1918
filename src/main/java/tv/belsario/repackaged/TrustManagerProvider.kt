/*
 * Returns the trust managers of the default-algorithm factory, initialized with a null key store
 * so the system's trusted certificates apply.
 */
package tv.belsario.repackaged

import java.security.KeyStore
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

object TrustManagerProvider {
    fun createTrustManagers(): Array<TrustManager> {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers
    }
}
