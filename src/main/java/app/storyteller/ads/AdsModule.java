/*
 * Exposes one shared AdsHolderFactory, created when the class is initialized.
 */
package app.storyteller.ads;

public abstract class AdsModule {
    public static final AdsHolderFactory holderFactory = new AdsHolderFactory();
}
