/*
 * Declares no methods, so NotificationConfigurationDaoImpl takes nothing from it but the type.
 */
package app.cache.dao;

public interface NotificationConfigurationDao {
}
