// Stand-in for the IAB Open Measurement SDK's output device status (no reachable registry serves
// the SDK): whether a TV's output device was detected.
package omid;

public enum OutputDeviceStatus {
    UNKNOWN,
    NOT_DETECTED
}
