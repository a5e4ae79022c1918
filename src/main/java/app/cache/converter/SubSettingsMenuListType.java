/*
 * Gson type token capturing List<? extends SubSettingsMenuEntity> for generic deserialization.
 */
package app.cache.converter;

import java.util.List;

import app.entity.SubSettingsMenuEntity;

public final class SubSettingsMenuListType extends com.google.gson.reflect.TypeToken<List<? extends SubSettingsMenuEntity>> {
}
