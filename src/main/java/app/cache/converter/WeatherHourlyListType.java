/*
 * Gson type token capturing List<? extends WeatherHourlyEntity> for generic deserialization.
 */
package app.cache.converter;

import java.util.List;

import app.entity.WeatherHourlyEntity;

public final class WeatherHourlyListType extends com.google.gson.reflect.TypeToken<List<? extends WeatherHourlyEntity>> {
}
