/*
 * Holds one shared ControllerFactory, created when this class loads.
 */
package ads.nativead;

public abstract class NativeAdsManagerFactory {
    public static final ControllerFactory factory = new ControllerFactory();
}
