package config;

/**
 * Feature flag with a default state and a bit mask.
 */
public interface FeatureFlag
{
    /**
     * Method for checking whether this feature is enabled by default.
     */
    boolean enabledByDefault();

    /**
     * Accessor for getting bit mask for this feature.
     */
    int getMask();
}
