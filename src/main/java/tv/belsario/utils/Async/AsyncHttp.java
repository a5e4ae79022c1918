package tv.belsario.utils.Async;

/**
 * The SDK's shared HTTP client.
 */
public class AsyncHttp {

    private static IHttpClient instance;

    private AsyncHttp() {
    }

    public static synchronized IHttpClient getInstance() {
        if (instance == null) {
            instance = new HttpUrlConnectionHttpClient();
        }
        return instance;
    }
}
