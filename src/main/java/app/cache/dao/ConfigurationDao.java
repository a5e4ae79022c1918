/*
 * Declares no members, so any type implementing it takes on no methods from it.
 */
package app.cache.dao;

public interface ConfigurationDao {
}
