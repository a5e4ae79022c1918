/*
 * Gson type token capturing List<? extends WeatherDailyEntity> for generic deserialization.
 */
package app.cache.converter;

import java.util.List;

import app.entity.WeatherDailyEntity;

public final class WeatherDailyListType extends com.google.gson.reflect.TypeToken<List<? extends WeatherDailyEntity>> {
}
