/*
 * Gson type token capturing List<? extends TabItemEntity> for generic deserialization.
 */
package app.cache.converter;

import java.util.List;

import app.entity.TabItemEntity;

public final class TabItemListType extends com.google.gson.reflect.TypeToken<List<? extends TabItemEntity>> {
}
