package auth;

import app.cymeren.PlatformComponent;

/**
 * The platform component that verifies callers of privileged services; a platform without one
 * accepts no privileged service.
 */
public interface AccessVerifier extends PlatformComponent {
}
