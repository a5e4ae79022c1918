package discovery;

/**
 * Starts the app that hosts a declared service, so that it registers the service.
 */
public interface ServiceLauncher {

    String getId();

    void launch();
}
