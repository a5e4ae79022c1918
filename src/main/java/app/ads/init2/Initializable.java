package app.ads.init2;

/**
 * Initializable - lifecycle initialization interface.
 */
public interface Initializable {
    /**
     * Whether calling init more than once is allowed is up to each implementation.
     */
    void init();
}
