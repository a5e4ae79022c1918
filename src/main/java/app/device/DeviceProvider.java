package app.device;

/**
 * Device dependency handed to notification builders.
 */
public interface DeviceProvider {
}
