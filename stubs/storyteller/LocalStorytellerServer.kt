// The local replacement of the stories SDK's REST content service (the SDK's Retrofit reads
// https://<environment>.api.content-service.example, app.di6.RetrofitProvider), for the tests: an HTTPS
// server on this machine that computes its answers from storyteller-data.json. The app reaches it through
// its own setting, the StorytellerPrefs environment override ("dev"); the tests' JVM resolves the dev host
// to this machine (hosts, named in app/pom.xml's surefire argLine). Its certificate
// (content-service-cert.pem, content-service-key.pem) is signed by the content server's localhost
// certificate, which the tests' trust store holds.
package storytellerserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** Starts the server once per JVM, on the HTTPS port of the SDK's base URL, serving storyteller-data.json. */
object LocalStorytellerServer {

    /** Set once the server listens; a system property, since each of Robolectric's class loaders has its own object. */
    private const val STARTED = "storytellerserver.port"

    /** The SDK's base URL names no port. */
    private const val PORT = 443

    /** The folder of this server's files: stubs/storyteller in the source tree that the build runs from. */
    val folder: File by lazy {
        generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .map { File(it, "stubs/storyteller") }
            .first { File(it, "storyteller-data.json").isFile }
    }

    /** Starts the server unless it runs already; returns its port. */
    @JvmStatic
    @Synchronized
    fun start(): Int {
        System.getProperty(STARTED)?.let { return it.toInt() }
        val data = Json.parseToJsonElement(File(folder, "storyteller-data.json").readText()).jsonObject
        val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0)
        server.httpsConfigurator = HttpsConfigurator(sslContext())
        server.createContext("/", StorytellerService(data)::handle)
        server.executor = Executors.newCachedThreadPool { Thread(it, "storyteller-server").apply { isDaemon = true } }
        server.start()
        System.setProperty(STARTED, PORT.toString())
        return PORT
    }

    /** The server's key and its chain: its own certificate, then the localhost certificate that signed it. */
    private fun sslContext(): SSLContext {
        val factory = CertificateFactory.getInstance("X.509")
        val chain = listOf(File(folder, "content-service-cert.pem"), File(folder, "../contentserver/localhost-cert.pem"))
            .map { file -> file.inputStream().use { factory.generateCertificate(it) as X509Certificate } }
        val pem = File(folder, "content-service-key.pem").readText()
            .replace(Regex("-----[A-Z ]+-----"), "").replace(Regex("\\s"), "")
        val key = KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)))
        val store = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setKeyEntry("server", key, CharArray(0), chain.toTypedArray())
        }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, CharArray(0)) }
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }
}

/**
 * The service's answers, computed from the data file: the settings, the ad of a placement, the stories (of the categories asked
 * for, in their sort order) and each story by id, the clips of a collection by page and each clip by id, whether the user may
 * follow more categories of a type; it takes the user activities that the app sends in bulk.
 * A request without one of the data's API keys (the SDK's x-api-key header) is refused (401), an unknown path or id is 404.
 */
internal class StorytellerService(private val data: JsonObject) {

    private val stories: List<JsonObject> = data["stories"]!!.jsonArray.map { it.jsonObject }

    private val collections: List<JsonObject> = data["collections"]!!.jsonArray.map { it.jsonObject }

    private val clipsPageSize: Int = data["clipsPageSize"]!!.jsonPrimitive.int

    /** The API keys of the apps that the service answers. */
    private val apiKeys: Set<String> = data["apiKeys"]!!.jsonArray.map { it.jsonPrimitive.content }.toSet()

    fun handle(exchange: HttpExchange) {
        exchange.use {
            val (status, body) = answer(it)
            val bytes = body?.toString()?.toByteArray() ?: ByteArray(0)
            it.responseHeaders.add("Content-Type", "application/json")
            it.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) it.responseBody.write(bytes)
        }
    }

    private fun answer(exchange: HttpExchange): Pair<Int, JsonElement?> {
        if (exchange.requestHeaders.getFirst("x-api-key") !in apiKeys) return 401 to null
        val path = exchange.requestURI.path.trimEnd('/')
        val query = query(exchange.requestURI.rawQuery)
        return when {
            path == "/api/app/settings" -> 200 to data["settings"]
            path == "/api/app/story/stories/default" -> 200 to storyRow(query["categories"])
            path.startsWith("/api/app/clips/") && path.endsWith("/clips/paged") ->
                clipPage(path.removePrefix("/api/app/clips/").substringBefore('/'), query["pageNumber"]?.toInt() ?: 0, query["categoryId"])
                    ?.let { 200 to it } ?: (404 to null)
            path.startsWith("/api/app/clips/") && path.count { it == '/' } == 4 ->
                clip(path.substringAfterLast('/'))?.let { 200 to it } ?: (404 to null)
            // The ad service's stand-in: the data's ad of the placement asked for (stories or pages), or its clip ad, if it has one.
            path == "/api/app/ads/stories" -> query["placement"]?.let { data["ads"]?.jsonObject?.get(it) }?.let { 200 to it } ?: (404 to null)
            path == "/api/app/ads/clips" -> data["ads"]?.jsonObject?.get("clips")?.let { 200 to it } ?: (404 to null)
            path.startsWith("/api/app/story/stories/") ->
                stories.firstOrNull { it.string("id") == path.substringAfterLast('/') }?.let { 200 to it } ?: (404 to null)
            path == "/api/app/useractivity/canFollow" -> 200 to canFollow(query)
            path == "/api/app/activity/recordActivity/bulk" && exchange.requestMethod == "POST" -> {
                // The activities come as one JSON array; anything else is a bad request.
                val sent = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) }.getOrNull()
                (if (sent is JsonArray) 200 else 400) to null
            }
            else -> 404 to null
        }
    }

    /**
     * A page (from 0) of a collection's clips, of the given category if one is given, [clipsPageSize] a page; its
     * update token changes with the collection's clips; it carries the collection's theme (metadata) when it has one. Null
     * for an unknown collection.
     */
    private fun clipPage(collectionId: String, page: Int, categoryId: String?): JsonObject? {
        val collection = collections.firstOrNull { it.string("id") == collectionId } ?: return null
        val all = collection["clips"]!!.jsonArray.map { it.jsonObject }
        val clips = all.filter { clip -> categoryId.isNullOrEmpty() || clip["followableCategories"]?.jsonArray.orEmpty().any { it.jsonObject.string("externalId") == categoryId } }
        return buildJsonObject {
            put("updateToken", all.hashCode().toString(16))
            put("title", collection.string("title"))
            collection["metadata"]?.let { put("metadata", it) }
            put("clips", JsonArray(clips.drop(page * clipsPageSize).take(clipsPageSize).map { withCollection(it, collection) }))
        }
    }

    /**
     * Whether the user may follow one more category of each type that the data's follow limits name: the followed ones of a
     * type come as the query's user attribute followed<Type>s (a comma list), at most the limit's max; each answer names the
     * limit's reason, the key of the feed theme's dialog for it.
     */
    private fun canFollow(query: Map<String, String>) = buildJsonObject {
        put("categories", buildJsonObject {
            data["followLimits"]?.jsonObject.orEmpty().forEach { (type, limit) ->
                val followed = query["userAttributes[followed${type.replaceFirstChar { it.uppercase() }}s]"]?.split(',')?.size ?: 0
                put(type, buildJsonObject {
                    put("name", limit.jsonObject.string("reason"))
                    put("isFollowable", followed < limit.jsonObject["max"]!!.jsonPrimitive.int)
                })
            }
        })
    }

    /** A clip of any collection, with its collection's id and name; null when no collection holds it. */
    private fun clip(clipId: String): JsonObject? = collections.firstNotNullOfOrNull { collection ->
        collection["clips"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it.string("id") == clipId }?.let { withCollection(it, collection) }
    }

    private fun withCollection(clip: JsonObject, collection: JsonObject) =
        JsonObject(clip + mapOf("collectionId" to collection["id"]!!, "collectionName" to collection["title"]!!))

    /** The default row: the stories of any of the given categories (all without), by their sort order. */
    private fun storyRow(categories: String?): JsonObject {
        val wanted = categories?.split(',')?.filter { it.isNotBlank() }.orEmpty()
        val row = stories
            .filter { story -> wanted.isEmpty() || story["categories"]?.jsonArray.orEmpty().any { it.jsonObject.string("externalId") in wanted } }
            .sortedBy { it["sortOrder"]!!.jsonPrimitive.int }
        return buildJsonObject {
            put("enableReadUnreadOrdering", data["enableReadUnreadOrdering"]?.jsonPrimitive?.boolean ?: true)
            put("stories", JsonArray(row))
        }
    }

    private fun JsonObject.string(key: String) = this[key]?.jsonPrimitive?.content

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
}
