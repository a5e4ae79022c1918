package app.cymeren;

/** The state AndroidPlatform2 hands the service XML parser; the parser keeps it, nothing reads it. */
public final class DiscoveryState {
}
