package app.cache.converter;

import app.entity.LocationEntity;

/**
 * Captures the single-object type at runtime for the cache converter.
 */
public final class LocationType extends wd.a_2<LocationEntity> {
}
