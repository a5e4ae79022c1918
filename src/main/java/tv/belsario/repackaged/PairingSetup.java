package tv.belsario.repackaged;

/**
 * Readies the pairing step of device selection: the selected device's connection is put in
 * SCREEN_PAIRING_STARTED, the state that the device cards show while a device pairs, before the
 * pairing card's presenter starts.
 */
public final class PairingSetup {

    private PairingSetup() {
    }

    public static void prepare() {
        InstanceHolder.getInstance().setState(DeviceConnectionManager.ConnectionState.SCREEN_PAIRING_STARTED);
    }
}
