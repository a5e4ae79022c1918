/*
 * Declares an empty final holder class with no fields or methods.
 */
package accountmapper;

public final class AccountMapperHolder {
}
