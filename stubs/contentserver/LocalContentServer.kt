// The local replacement of the content server that the app reads (contentappapi.ContentAppAPI at
// backend_base_url, localhost:8443) and the toolbar service that the toolbar SDK calls at the same address, for the
// start and the tests: a gRPC server over TLS with a certificate
// made for localhost (localhost-cert.pem, localhost-key.pem beside this file; the tests trust it through
// localhost-trust.p12, the JVM's trust store that app/pom.xml's surefire argLine names).
package contentserver

import io.grpc.Server
import io.grpc.TlsServerCredentials
import io.grpc.okhttp.OkHttpServerBuilder
import java.io.File

/**
 * Starts the server once per JVM, on the port of the app's own setting (res/values/network.xml's backend_base_url),
 * serving content-data.json. The start tests call [start] before the app starts.
 */
object LocalContentServer {

    /** Set once the server listens; a system property, since each of Robolectric's class loaders has its own object. */
    private const val STARTED = "contentserver.port"

    @Volatile
    var server: Server? = null
        private set

    /** The folder of this server's files: stubs/contentserver in the source tree that the build runs from. */
    val folder: File by lazy {
        generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .map { File(it, "stubs/contentserver") }
            .first { File(it, "content-data.json").isFile }
    }

    /** The port that backend_base_url ("host:port") names. */
    val port: Int by lazy {
        val settings = File(folder, "../../src/main/res/values/network.xml").readText()
        Regex("name=\"backend_base_url\"[^>]*>[^<:]*:(\\d+)<").find(settings)!!.groupValues[1].toInt()
    }

    /** Starts the server unless it runs already; returns its port. */
    @JvmStatic
    @Synchronized
    fun start(): Int {
        System.getProperty(STARTED)?.let { return it.toInt() }
        val credentials = TlsServerCredentials.create(File(folder, "localhost-cert.pem"), File(folder, "localhost-key.pem"))
        val data = ContentData.read(File(folder, "content-data.json"))
        server = OkHttpServerBuilder.forPort(port, credentials)
            .addService(ContentServerService(data).bindService())
            .addService(ToolbarServerService(data).bindService())
            .build()
            .start()
        System.setProperty(STARTED, port.toString())
        return port
    }
}
