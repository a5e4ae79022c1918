/*
 * Declares no members. NewsConfigurationDaoImpl implements it and adds its own load and insert
 * methods.
 */
package app.cache.dao;

public interface NewsConfigurationDao {
}
