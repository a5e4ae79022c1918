package app.database.schema;

import java.util.List;

/**
 * Subclass that keeps the List of Object generic type for com.google.gson.reflect.TypeToken.
 */
public final class ObjectListType extends com.google.gson.reflect.TypeToken<List<Object>> {
    public ObjectListType() {
    }
}
