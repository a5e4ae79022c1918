/*
 * Subclassing TypeToken keeps List<Object> readable by Gson at runtime for deserialising.
 */
package app.device;

import java.util.List;

public final class ObjectListType extends com.google.gson.reflect.TypeToken<List<Object>> {
}
