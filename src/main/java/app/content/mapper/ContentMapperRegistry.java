/*
 * Final class with no members; it holds no state and declares no methods.
 */
package app.content.mapper;

public final class ContentMapperRegistry {
}
