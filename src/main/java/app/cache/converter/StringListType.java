/*
 * Gson type token capturing List<? extends String> for generic deserialization.
 */
package app.cache.converter;

import java.util.List;

public final class StringListType extends com.google.gson.reflect.TypeToken<List<? extends String>> {
}
