package app.page.loading;

import scope.ScopeContainer;
import app.track.AdTrackLambda;
import java.util.List;

/**
 * Store of pages, with loads and observations keyed by scope handles and queries.
 */
public interface PageStore {
    void load(ScopeHandle handle, Query query, AdTrackLambda onComplete);

    void remove(ScopeHandle handle);

    ScopeContainer observeQuery(Query query);

    ScopeContainer observeQueryFor(Query query, ScopeHandle handle);

    /**
     * Takes any number of handles, including none.
     */
    boolean hasAll(ScopeHandle... handles);

    List getItems();
}
