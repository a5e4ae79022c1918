/*
 * Gson type token capturing List<? extends NewsItemEntity> for generic deserialization.
 */
package app.cache.converter;

import java.util.List;

import app.entity.NewsItemEntity;

public final class NewsItemListType extends com.google.gson.reflect.TypeToken<List<? extends NewsItemEntity>> {
}
