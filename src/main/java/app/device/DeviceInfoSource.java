package app.device;

import app.cymeren.PlatformComponent;

/** Platform component key: the source of the local device's details (the device manager). */
public interface DeviceInfoSource extends PlatformComponent {
}
