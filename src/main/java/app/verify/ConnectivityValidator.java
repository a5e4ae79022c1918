package app.verify;

/**
 * The discovery manager's connectivity verifier: the device verifier checks that listed devices can
 * still be reached, and the validator thread drops those that can't. Started once, by
 * DiscoveryManager.startExplorers.
 */
public final class ConnectivityValidator {
    public ValidatorThread validatorThread;
    public DeviceVerifier deviceVerifier;
    public boolean started;
}
