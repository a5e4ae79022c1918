/*
 * Parser feature flags, each with a default state and a one-bit mask taken from its position.
 * BOGUS_FEATURE has ordinal 0, so its mask is 1, and it is off by default; each constant reports
 * family index 0.
 */
package config;

public enum ParserFeature
        implements ConfigFeature
{


    BOGUS_FEATURE(false)
    ;

    private final static int FEATURE_INDEX = 0;

    private final boolean _enabledByDefault;
    private final int _mask;

    private ParserFeature(boolean defaultEnabled) {
        _enabledByDefault = defaultEnabled;
        // Shifting 1 by the ordinal lets an int mask hold at most 32 distinct features.
        _mask = (1 << ordinal());
    }

    @Override
    public boolean enabledByDefault() { return _enabledByDefault; }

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
