/*
 * Exposes one static AdsProviderFactory built with type 0, so its get yields DefaultAdsProvider.
 */
package app.ads4;

public abstract class AdsModule {
    public static final AdsProviderFactory factory;

    static {
        factory = new AdsProviderFactory(0);
    }
}
