package listeners;

/**
 * A listener of the platform's event manager, called when the device's time or time zone changes.
 */
public interface DeviceEntry {

    void onEvent();
}
