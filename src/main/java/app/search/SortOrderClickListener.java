/*
 * Click handler for the sort options of a SearchFilterSheet. It maps the tapped view to a
 * SortOrder, using RELEVANCE when the view is not in the map. It then stores the updated filter
 * and refreshes the selection across the sheet's three view maps.
 */
package app.search;

import android.view.View;

import com.torsano.ui.search.SortOrder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SortOrderClickListener implements View.OnClickListener {
    public final SearchFilterSheet this$0;
    public final Map $maps;
    public final Object $tvs;
    public final Object $tvs2;
    public final Object $tvs3;

    public SortOrderClickListener(SearchFilterSheet searchFilterSheet, Map linkedHashMap, Map map, Map map2, Map map3) {
        this.this$0 = searchFilterSheet;
        this.$maps = linkedHashMap;
        this.$tvs = map;
        this.$tvs2 = map2;
        this.$tvs3 = map3;
    }

    @Override
    public final void onClick(View view) {
        SearchFilter filter = this.this$0.getFilterState();
        // Keyed by the clicked View, so each sort option view must be registered here.
        SortOrder order = (SortOrder) this.$maps.get(view);
        if (order == null) {
            // An unmapped view resets the sort order to RELEVANCE rather than keeping the current
            // one.
            order = SortOrder.RELEVANCE;
        }
        // Keeps the other three fields and replaces only the sort order.
        this.this$0.setFilterState(filter.copy(order, filter.getContentType(), filter.getDatePosted(), filter.getSearchOrder()));
        // Called after setFilterState, once the new sort order is in place.
        SearchFilterSheet.refreshSelection((Map) this.$tvs, (Map) this.$tvs2, (Map) this.$tvs3, this.this$0);
    }
}
