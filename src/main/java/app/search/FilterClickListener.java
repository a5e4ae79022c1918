/*
 * Click handler for the date options of a SearchFilterSheet. It maps the tapped view to a
 * DateRange, falling back to DateRange.ALL for an unmapped view. It then saves a filter copy with
 * only the date changed and refreshes the sheet's selection using the three maps it holds.
 */
package app.search;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FilterClickListener implements View.OnClickListener {
    public final SearchFilterSheet this$0;
    public final Map $maps;
    public final Object $tvs;
    public final Object $tvs2;
    public final Object $tvs3;

    public FilterClickListener(SearchFilterSheet searchFilterSheet, Map linkedHashMap, Map map, Map map2, Map map3) {
        this.this$0 = searchFilterSheet;
        this.$maps = linkedHashMap;
        this.$tvs = map;
        this.$tvs2 = map2;
        this.$tvs3 = map3;
    }

    @Override
    public final void onClick(View view) {
        SearchFilter filter = this.this$0.getFilterState();
        // The lookup key is the clicked View, so every date option view must be a key in this map.
        DateRange range = (DateRange) this.$maps.get(view);
        if (range == null) {
            // An unmapped view resets the date filter to ALL rather than keeping the previous
            // range.
            range = DateRange.ALL;
        }
        // Keeps the other fields and replaces only the date range.
        this.this$0.setFilterState(filter.copy(filter.getSortOrder(), filter.getContentType(), range, filter.getSearchOrder()));
        // Runs only after the updated filter has been stored on the sheet.
        SearchFilterSheet.refreshSelection((Map) this.$tvs, (Map) this.$tvs2, (Map) this.$tvs3, this.this$0);
    }
}
