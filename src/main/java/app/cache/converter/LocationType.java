/*
 * Gson type token describing a single LocationEntity for Gson conversion.
 */
package app.cache.converter;

import app.entity.LocationEntity;

public final class LocationType extends com.google.gson.reflect.TypeToken<LocationEntity> {
}
