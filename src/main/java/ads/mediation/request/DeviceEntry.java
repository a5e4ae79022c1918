package ads.mediation.request;

/**
 * The device entry that AdRequestFactory is handed; the factory reads none of its members.
 */
public final class DeviceEntry {

}
