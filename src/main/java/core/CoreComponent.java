package core;

import app.cymeren.PlatformComponent;

/**
 * The platform's core component: its initializer runs once before the platform first starts
 * (setup.SetupState.initialized tells whether it has; callers lock the initializer around it).
 */
public interface CoreComponent extends PlatformComponent {

    Initializer getInitializer();

    interface Initializer {
        void initialize();
    }
}
