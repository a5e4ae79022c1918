package network

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpResponseValidator
import navigation.MultiRouteLambda

/**
 * Builds the app's Ktor client. Its response validator is the one MultiRouteLambda sets up for a
 * factory (kind 2): expectSuccess off, so error status codes come back as normal responses.
 */
class HttpClientFactory {
    fun create(engine: HttpClientEngine): HttpClient = HttpClient(engine) {
        // Ktor 3 keeps expectSuccess on the client config (HttpCallValidatorConfig's is internal).
        expectSuccess = false
        HttpResponseValidator { MultiRouteLambda(this@HttpClientFactory).invoke(this) }
    }
}
