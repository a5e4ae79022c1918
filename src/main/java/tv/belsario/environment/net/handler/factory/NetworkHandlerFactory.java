package tv.belsario.environment.net.handler.factory;

import android.content.Context;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import tv.belsario.environment.net.handler.INetworkHandler;
import tv.belsario.environment.net.handler.base.BaseNetworkHandler;
import tv.belsario.environment.net.handler.implementations.AppStateHandler;
import tv.belsario.environment.net.handler.implementations.ConnectivityUpdateHandler;
import tv.belsario.environment.net.handler.implementations.DeduplicationHandler;
import tv.belsario.environment.net.handler.implementations.IPUpdateHandler;
import tv.belsario.environment.net.handler.implementations.NetworkChangeFilterHandler;
import tv.belsario.environment.net.handler.implementations.SerializationHandler;
import tv.belsario.environment.net.handler.implementations.WifiChangeFalsePositiveHandler;
import tv.belsario.environment.net.handler.implementations.WifiUpdateHandler;
import tv.belsario.environment.net.handler.implementations.reachability.LocalReachabilityIpProvider;

/**
 * Builds handler chains from integer handler types.
 */
public class NetworkHandlerFactory {

    /**
     * Handler types provided by the SDK
     */
    @IntDef({
            NETWORK_CHANGE_FILTER,
            APP_STATE,
            DEDUPLICATION,
            SERIALIZATION,
            CONNECTIVITY_UPDATE,
            IP_UPDATE,
            WIFI_UPDATE,
            WIFI_CHANGE_FALSE_POSITIVE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Handler {}

    /**
     * NetworkChangeFilter used to filter all unsupported network change types (i.e. For WIFI the connection type should be 1)
     */
    public static final int NETWORK_CHANGE_FILTER = 0;
    /**
     * AppState Handler used to track whether or not the app is in the foreground & future networkInfo updates in a queue
     */
    public static final int APP_STATE = 1;
    /**
     * Deduplication handler used to filter out duplicate networkInfo updates
     */
    public static final int DEDUPLICATION = 2;
    /**
     * Serialization Handler used to force all other handlers to run in serial so that other pipelines would block until
     * the serialization handler received the output.
     */
    public static final int SERIALIZATION = 3;
    /**
     * Connectivity Update Handler used to track changes in the base connection type & state.
     */
    public static final int CONNECTIVITY_UPDATE = 4;
    /**
     * IP Update Handler used to track changes in the ip address
     */
    public static final int IP_UPDATE = 5;
    /**
     * Wifi Update Handler used to track changes in the wifi information
     */
    public static final int WIFI_UPDATE = 6;
    /**
     * Wifi False Positive Handler used to track false positive wifi disconnects
     */
    public static final int WIFI_CHANGE_FALSE_POSITIVE = 7;

    /**
     * Static state is read when a handler is created, so set these before calling create, or the
     * handlers get null.
     */
    private static Context applicationContext;
    private static LocalReachabilityIpProvider localReachabilityIpProvider;


    private static INetworkHandler addHandler(INetworkHandler networkHandler,
                                                 @Handler int handlerType) {
        BaseNetworkHandler newHandler;
        // Types 0 to 7 are accepted; any other value throws before the chain changes.
        switch (handlerType) {
            case NETWORK_CHANGE_FILTER:
                newHandler = new NetworkChangeFilterHandler();
                break;
            case APP_STATE:
                newHandler = new AppStateHandler();
                break;
            case CONNECTIVITY_UPDATE:
                newHandler = new ConnectivityUpdateHandler();
                break;
            case SERIALIZATION:
                newHandler = new SerializationHandler();
                break;
            case DEDUPLICATION:
                newHandler = new DeduplicationHandler();
                break;
            case IP_UPDATE:
                newHandler = new IPUpdateHandler();
                break;
            case WIFI_UPDATE:
                newHandler = new WifiUpdateHandler();
                ((WifiUpdateHandler)newHandler).setContext(applicationContext);
                break;
            case WIFI_CHANGE_FALSE_POSITIVE:
                newHandler = new WifiChangeFalsePositiveHandler();
                ((WifiChangeFalsePositiveHandler)newHandler).setLocalReachabilityIPProvider(localReachabilityIpProvider);
                break;
            default:
                throw new IllegalArgumentException("Unsupported handler value = " + handlerType);
        }
        // The first handler becomes the root; later ones are appended to the end of the chain
        // through addNext.
        if (networkHandler == null) {
            networkHandler = newHandler;
        }
        else {
            networkHandler.addNext(newHandler);
        }
        return networkHandler;
    }

    /**
     * Creates a linked list of network handlers in the exact order in which they're listed in the array.
     */
    public static INetworkHandler create(@Handler int[] handlers) {
        INetworkHandler rootHandler = null;
        for (int handlerType : handlers) {
            rootHandler = addHandler(rootHandler, handlerType);
        }
        return rootHandler;
    }

    public static void setApplicationContext(Context context) {
        // Keeps the application context, not the given one, so a short-lived context is not held
        // by this static field.
        applicationContext = context.getApplicationContext();
    }

    public static void setLocalReachabilityIPProvider(LocalReachabilityIpProvider localReachabilityIpProvider) {
        NetworkHandlerFactory.localReachabilityIpProvider = localReachabilityIpProvider;
    }
}
