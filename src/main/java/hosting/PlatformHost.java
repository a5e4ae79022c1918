package hosting;

/**
 * A platform that hosts the device's services (AndroidPlatform).
 */
public interface PlatformHost {
}
