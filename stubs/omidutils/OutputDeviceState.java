// Stand-in for the IAB Open Measurement SDK's holder of the current output device status (no
// reachable registry serves the SDK). Nothing in this app detects an output device, so it stays
// UNKNOWN.
package omidutils;

import omid.OutputDeviceStatus;

public final class OutputDeviceState {
    public static OutputDeviceStatus status = OutputDeviceStatus.UNKNOWN;

    private OutputDeviceState() {
    }
}
