package app.cache.dao;

/**
 * DAO contract for the apps configuration table.
 */
public interface AppsConfigurationDao {
}
