/*
 * Gson type token capturing List<? extends RatedActionItemEntity> for generic deserialization.
 */
package app.cache.converter;

import java.util.List;

import app.settings7.RatedActionItemEntity;

public final class RatedActionItemListType extends com.google.gson.reflect.TypeToken<List<? extends RatedActionItemEntity>> {
}
