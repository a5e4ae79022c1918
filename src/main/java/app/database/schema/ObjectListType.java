package app.database.schema;

import java.util.List;

/**
 * Subclass that keeps the List of Object generic type for wd.a_2.
 */
public final class ObjectListType extends wd.a_2<List<Object>> {
    public ObjectListType() {
    }
}
