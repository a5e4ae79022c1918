package app.api;

import app.cymeren.PlatformComponent;

/** Platform component key: the local device's provider (the device manager). */
public interface DeviceProvider extends PlatformComponent {
}
