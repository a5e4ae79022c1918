package tv.belsario.repackaged;

/**
 * A simple flag that is globally available, implemented as a lazily created singleton.
 */

public class SharedFlag {

    /**
     * Lazy creation is not synchronized, so threads racing at first use can each create their own
     * instance.
     */
    private static SharedFlag instance = null;

    /**
     * Public and mutable, and false until someone sets it.
     */
    public boolean enabled;
    
    public SharedFlag() {
        enabled = false;
    }

    public static SharedFlag getInstance() {
        if (instance == null) {
            instance = new SharedFlag();
        }
        return instance;
    }
}
