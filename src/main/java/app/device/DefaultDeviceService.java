package app.device;

/** The device service AndroidPlatform2 registers when no plugin supplies one. */
public final class DefaultDeviceService implements DeviceService {
}
