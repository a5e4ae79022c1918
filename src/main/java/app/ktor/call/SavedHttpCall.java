package app.ktor.call;

public final class SavedHttpCall extends HttpClientCall {
    public SavedHttpCall(fw.a_2 client) {
        // Holds the client; the saved response data is attached elsewhere.
        super(client);
    }
}
