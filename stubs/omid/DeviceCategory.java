// Stand-in for the IAB Open Measurement SDK's device category (no reachable registry serves the
// SDK): the kinds of device the SDK reports, read by the OMID method merged into
// app.injection.StartAlarmWorkerMembersInjector.
package omid;

public enum DeviceCategory {
    CTV,
    MOBILE,
    OTHER
}
