/*
 * Gson type token capturing List<? extends AppsCategory> for generic deserialization.
 */
package app.cache.converter;

import java.util.List;

import app.settings7.AppsCategory;

public final class AppsCategoryListType extends com.google.gson.reflect.TypeToken<List<? extends AppsCategory>> {
}
