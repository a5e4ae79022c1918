package app.device;

import app.cymeren.PlatformComponent;

/** Platform component key: the store of the local device's record (the device manager). */
public interface DeviceStore extends PlatformComponent {
}
