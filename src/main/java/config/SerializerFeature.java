/*
 * Serializer feature flags that report family index 1 and carry a one-bit mask from their ordinal.
 * READ_NULL_PROPERTIES gets mask 1 and WRITE_NULL_PROPERTIES mask 2, and both are on by default.
 */
package config;

public enum SerializerFeature
        implements ConfigFeature
{
    READ_NULL_PROPERTIES(true),

    WRITE_NULL_PROPERTIES(true)


    ;

    private final static int FEATURE_INDEX = 1;

    private final boolean _enabledByDefault;
    private final int _mask;

    SerializerFeature(boolean defaultEnabled) {
        _enabledByDefault = defaultEnabled;
        _mask = (1 << ordinal());
    }

    @Override
    public boolean enabledByDefault() { return _enabledByDefault; }

    /**
     * For flags 3 both features test true; for flags 2 only WRITE_NULL_PROPERTIES does.
     */
    @Override
    public boolean enabledIn(int flags) { return (flags & _mask) != 0; }

    @Override
    public int getMask() {
        return _mask;
    }

    @Override
    public int featureIndex() {
        return FEATURE_INDEX;
    }
}
