/*
 * Names the constructor mode to use; DEFAULT picks HEURISTIC, and an instance's mode cannot change
 * after construction.
 */
package config;

import java.io.Serializable;

public final class ConstructorDetector implements Serializable
{
    public final static ConstructorDetector DEFAULT =
            new ConstructorDetector(ConstructorMode.HEURISTIC);

    public final ConstructorMode _mode;

    public ConstructorDetector(ConstructorMode mode) {
        _mode = mode;
    }

    public enum ConstructorMode {
        DELEGATING,

        PROPERTIES,

        HEURISTIC,

        REQUIRE_MODE
    }
}
