/*
 * HttpClientCall subclass bound to a client, adding no members of its own.
 */
package app.ktor.call;

import io.ktor.client.call.HttpClientCall;

public final class SavedHttpCall extends HttpClientCall {
    public SavedHttpCall(io.ktor.client.HttpClient client) {
        super(client);
    }
}
