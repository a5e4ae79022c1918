package app.serialization;

import app.mapping.HolderBase;

/**
 * Shared default instance of {@link HolderBase}.
 */
public abstract class AbstractDefaultHolder extends HolderBase
{
    /**
     * Single shared instance; the empty anonymous subclass exists only because the class is
     * abstract.
     */
    public static final AbstractDefaultHolder INSTANCE = new AbstractDefaultHolder() { };
}
