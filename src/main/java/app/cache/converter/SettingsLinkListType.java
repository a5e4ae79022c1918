/*
 * Gson type token capturing List<? extends SettingsLinkEntity> for generic deserialization.
 */
package app.cache.converter;

import java.util.List;

import app.entity.SettingsLinkEntity;

public final class SettingsLinkListType extends com.google.gson.reflect.TypeToken<List<? extends SettingsLinkEntity>> {
}
