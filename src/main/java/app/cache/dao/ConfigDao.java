/*
 * Declares no methods; it serves only as a type.
 */
package app.cache.dao;

public interface ConfigDao {

}
