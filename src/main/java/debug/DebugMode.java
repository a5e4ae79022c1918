/*
 * Names three debug modes: internal, host and none.
 */
package debug;

public enum DebugMode {
    InternalDebug,
    HostDebug,
    NoDebug;
}
