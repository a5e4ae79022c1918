/*
 * Has no members, so implementing it adds no operations.
 */
package app.cache.dao;

public interface OnboardingDao {
}
