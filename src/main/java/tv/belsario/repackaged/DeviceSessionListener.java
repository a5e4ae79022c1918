package tv.belsario.repackaged;

/**
 * Exposes an AutoDeviceSelector session and is told the device whenever that session changes.
 */
public interface DeviceSessionListener {
    AutoDeviceSelector getSession();

    void onSessionChanged(Device deviceInstance);
}
