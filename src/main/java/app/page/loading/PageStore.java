/*
 * Contract for an item store addressed by ScopeHandle and Query. load reports completion through a
 * callback, observe methods return a ScopeContainer, and hasAll checks several handles.
 */
package app.page.loading;

import scope.ScopeContainer;
import kotlin.jvm.functions.Function1;
import java.util.List;

public interface PageStore {
    void load(ScopeHandle handle, Query query, Function1 onComplete);

    void remove(ScopeHandle handle);

    ScopeContainer observeQuery(Query query);

    ScopeContainer observeQueryFor(Query query, ScopeHandle handle);

    boolean hasAll(ScopeHandle... handles);

    List getItems();
}
