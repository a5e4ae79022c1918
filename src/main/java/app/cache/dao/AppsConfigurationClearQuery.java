package app.cache.dao;

import h4.C_2;
import h4.O_2;

/**
 * Removes every apps configuration row.
 */
public final class AppsConfigurationClearQuery extends O_2 {

    public AppsConfigurationClearQuery(final C_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "Delete FROM apps_configuration";
    }
}
