package tv.belsario.repackaged;

/**
 * Provides information about an application configuration.
 *
 */
public class AppConfiguration implements DeviceState {

    private final String configName;
    private final String configId;
    private final int origin;
    private final boolean enabled;
    private final LaunchInfo source;

    /**
     * Creates a new instance of an {@code ApplicationConfiguration} with the given {@code
     * origin}.
     *
     * @param source The source data from which the configuration was created
     * @param configId the unique configuration ID
     * @param origin the configuration origin, one of 1, 2 or 3
     * @param deviceId the device ID
     * @param enabled whether the configuration is enabled
     */
    public AppConfiguration(LaunchInfo source, String configId, int origin, String deviceId,
                            boolean enabled) {
        // The config ID is required, but the source and device ID may be null.
        if (configId == null) throw new NullPointerException("The Application Configuration ID may not be null");
        // Any origin other than 1, 2 or 3 is rejected, so getType only ever returns one of these.
        if (origin != 1 &&
                origin != 2 &&
                origin != 3)
                throw new IllegalArgumentException("Invalid configuration origin.");

        this.source = source;
        this.configId = configId;
        this.origin = origin;
        // The device ID is stored in configName and returned by getDeviceId.
        this.configName = deviceId;
        this.enabled = enabled;
    }


    /**
     * Returns the device ID given to this configuration.
     *
     * @return the device ID
     */
    @Override
    public String getDeviceId() {
        return configName;
    }

    /**
     * Returns the unique configuration ID.
     *
     * @return the configuration ID.
     */
    @Override
    public String getName() {
        // Returns the configuration ID, not a display name.
        return configId;
    }

    /**
     * Gets the {@code origin} of the configuration.
     *
     * @return the configuration origin.
     */
    @Override
    public int getState() {
        return origin;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public LaunchInfo getConfig() {
        return source;
    }
}
