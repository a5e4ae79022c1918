/*
 * Declares no members. WeatherConfigurationDaoImpl implements it and adds its own load and insert
 * methods.
 */
package app.cache.dao;

public interface WeatherConfigurationDao {
}
