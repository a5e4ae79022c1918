// The local replacement of the casting SDK's config service (tv.belsario.config: ConfigFetcher's
// "<base>/apps/<appId>/<device path>" over HTTPS), which the app reaches through its setting belsario_config_host
// (res/values/network.xml, handed to the SDK as its config service proxy host): it answers each app's config,
// built from the request (the app id of the path, the caller's address, the time), with channel keys named after the
// app and no allowed screen device, metrics parameter or feature of its own. TLS with the content server's localhost certificate.
package belsarioconfig

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import contentserver.LocalContentServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyFactory
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.time.LocalDateTime
import java.util.Base64
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.json.JSONArray
import org.json.JSONObject

object LocalConfigService {

    /** Set once the service listens; a system property, since each of Robolectric's class loaders has its own object. */
    private const val STARTED = "belsarioconfig.port"

    /** The port that belsario_config_host ("host:port") names. */
    val port: Int by lazy {
        val settings = File(LocalContentServer.folder, "../../src/main/res/values/network.xml").readText()
        Regex("name=\"belsario_config_host\"[^>]*>[^<:]*:(\\d+)<").find(settings)!!.groupValues[1].toInt()
    }

    /** Starts the service unless it runs already; returns its port. */
    @JvmStatic
    @Synchronized
    fun start(): Int {
        System.getProperty(STARTED)?.let { return it.toInt() }
        val server = HttpsServer.create(InetSocketAddress("localhost", port), 0)
        server.httpsConfigurator = HttpsConfigurator(tls())
        server.createContext("/v1/apps/") { exchange ->
            val appId = exchange.requestURI.path.removePrefix("/v1/apps/").substringBefore('/')
            val body = JSONObject()
                .put("externalIpAddress", exchange.remoteAddress.address.hostAddress)
                .put("data", JSONObject()
                    .put("kind", "belsario#config")
                    .put("appName", appId)
                    .put("updated", LocalDateTime.now().toString())
                    .put("items", JSONArray().put(JSONObject()
                        .put("metricsParams", JSONObject())
                        .put("channelKeys", JSONObject().put("pub_key", "pub-$appId").put("sub_key", "sub-$appId").put("encryption_key", ""))
                        .put("features", JSONObject()))))
                .toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(STARTED, port.toString())
        return port
    }

    /** The TLS context of the content server's certificate and key (localhost-cert.pem, localhost-key.pem). */
    private fun tls(): SSLContext {
        val folder = LocalContentServer.folder
        val cert = File(folder, "localhost-cert.pem").inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
        val pem = File(folder, "localhost-key.pem").readText().lines().filter { !it.startsWith("-----") }.joinToString("")
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)))
        val store = KeyStore.getInstance("PKCS12").apply { load(null); setKeyEntry("localhost", key, CharArray(0), arrayOf(cert)) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, CharArray(0)) }
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }
}
