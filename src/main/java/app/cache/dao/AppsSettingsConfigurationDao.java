package app.cache.dao;

/**
 * DAO contract for the apps settings configuration table.
 */
public interface AppsSettingsConfigurationDao {
}
