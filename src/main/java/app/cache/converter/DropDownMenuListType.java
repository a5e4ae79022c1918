/*
 * Gson type token capturing List<? extends DropDownMenuEntity> for generic deserialization.
 */
package app.cache.converter;

import java.util.List;

import app.entity.DropDownMenuEntity;

public final class DropDownMenuListType extends com.google.gson.reflect.TypeToken<List<? extends DropDownMenuEntity>> {
}
