package app.device;

import app.cymeren.PlatformComponent;

/** Platform component key: the platform's device service. */
public interface DeviceService extends PlatformComponent {
}
