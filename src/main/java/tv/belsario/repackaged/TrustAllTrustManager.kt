/*
 * Wraps the platform's default X509 trust manager and forwards every client check, server check
 * and accepted-issuer query to it, so certificates are judged by the default trust store.
 */
package tv.belsario.repackaged

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustAllTrustManager : X509TrustManager {
    /**
     * Built once per instance.
     */
    private val delegate: X509TrustManager = defaultTrustManager()

    override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) { delegate.checkClientTrusted(certs, authType) }
    override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) { delegate.checkServerTrusted(certs, authType) }
    override fun getAcceptedIssuers(): Array<X509Certificate> { return delegate.acceptedIssuers }

    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory returns no X509TrustManager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
}
