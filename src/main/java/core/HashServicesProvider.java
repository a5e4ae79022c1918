package core;

import app.cymeren.PlatformComponent;
import hashstore.DatabaseHolder;

/**
 * The platform component that holds the hash services database.
 */
public interface HashServicesProvider extends PlatformComponent {

    DatabaseHolder getDatabaseHolder();
}
