/*
 * Declares no methods of its own; RateLimitDaoImpl implements it.
 */
package app.cache.dao;

public interface RateLimitDao {
}
