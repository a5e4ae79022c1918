/*
 * Empty final class: no fields, no methods, only the implicit constructor.
 */
package app.content.mapper;

public final class FeedMapperRegistry {
}
