package app.cymeren;

/**
 * A component the platform holds by its class (PlatformManager.getComponent, PlatformContext).
 */
public interface PlatformComponent {
}
